/*
 * A slide animation that stores its owner panel and ignores all selections.
 */
package unnamed;

class NullSlotListenerC extends SlideAnimation 
{
	private final MediaProgressPanel owner;

	NullSlotListenerC(MediaProgressPanel owner, PlaybackListener host, int time) 
	{
		super(host, time);

		this.owner = owner;
	}

	public void onItemSelected(int position) 
	{}
}
