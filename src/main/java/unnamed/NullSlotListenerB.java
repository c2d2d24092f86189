package unnamed;

/**
 * A slide animation that ignores item selection and never calls the base handler.
 */
class NullSlotListenerB extends SlideAnimation 
{
	private final SlotOwner owner;

	NullSlotListenerB(SlotOwner owner, PlaybackListener host, int time)
	{
		super(host, time);

		this.owner = owner;
	}

	public void onItemSelected(int position)
	{}
}
