package unnamed;

public class RemainingTimeBar extends ItemGroup
{
	private int rightEdge;

	public RemainingTimeBar(Canvas ownerContext, int x, int y, int centerX, int centerY, int layer)
	{
		super(ownerContext, x, y, centerX, centerY, layer);
	}
	
	/**
	 * Sets rightEdge to endX plus this group's x.
	 */
	public void setEnd(int endX)
	{
		this.rightEdge = endX + this.getX();
	}

	public void setStart(int start) 
	{
		this.originX = start;
	}
	
	public int getRemaining()
	{
		return this.rightEdge - this.originX;
	}
}
