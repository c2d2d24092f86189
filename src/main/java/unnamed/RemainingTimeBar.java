package unnamed;

public class RemainingTimeBar extends ItemGroup
{
	public RemainingTimeBar(Canvas ownerContext, int x, int y, int width, int height, int layer)
	{
		super(ownerContext, x, y, width, height, layer);
	}
	
	/**
	 * Sets the right edge to endX plus this group's x, so the group is endX wide.
	 */
	public void setEnd(int endX)
	{
		this.right = endX + this.getX();
	}

	public void setStart(int start) 
	{
		this.originX = start;
	}
	
	/**
	 * How far the group has scrolled from its origin.
	 */
	public int getRemaining()
	{
		return this.left - this.originX;
	}
}
