package unnamed;

public class RemainingTimeBar extends ItemGroup
{
	public RemainingTimeBar(Canvas ownerContext, int x, int y, int centerX, int centerY, int layer)
	{
		super(ownerContext, x, y, centerX, centerY, layer);
	}
	
	/**
	 * Sets rightEdge to endX plus this group's x. Nothing is inserted.
	 */
	public void findInsertIndex(int endX)
	{
		this.rightEdge = endX + this.getX();
	}

	public void setStart(int start) 
	{
		this.originX = start;
	}
	
	/**
	 * Reads the endX field, not rightEdge.
	 */
	public int getRemaining()
	{
		return this.endX - this.originX;
	}
}
