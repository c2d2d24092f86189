/*
 * A slide animation that keeps its owner panel but ignores every item selection.
 */
package unnamed;

class NullSlotListenerA extends SlideAnimation
{
	private final MediaProgressPanel owner;

	NullSlotListenerA(MediaProgressPanel owner, PlaybackListener host, int time) 
	{
		super(host, time);

		this.owner = owner;
	}

	public void onItemSelected(int position) 
	{}
}
