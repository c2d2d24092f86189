/*
 * A rectangular overlay that paints its children in layer order, clipped to its own bounds, and
 * passes repaint requests to its container only for the part inside those bounds. Every change of
 * position or size goes through updateBounds, so right and bottom stay equal to left plus width
 * and top plus height.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

public class ClippedContainer extends Overlay implements Canvas
{
	protected int width, height;

	protected ArrayList children;

	protected Rectangle clipBounds;

	public ClippedContainer(Canvas owner, int x, int y, int width, int height, int zIndex)
	{
		this(owner, x, y, width, height, 100, zIndex);
	}

	public ClippedContainer(Canvas owner, int x, int y, int width, int height, int opacity, int zIndex)
	{
		super(owner, opacity, zIndex);
		
		this.left = x;
		this.top = y;
		this.width = width;
		this.height = height;

		this.children = new ArrayList();
		this.clipBounds = new Rectangle();

		this.updateBounds();
	}
	
	public void setPosition(int x, int y)
	{
		if (this.left == x && this.top == y) return;
		
		// Repainting before and after the change marks both the old and the new area dirty; the
		// early return above skips both when nothing changes.
		this.repaint();

		this.left = x;
		this.top = y;
		
		this.updateBounds();
		
		this.repaint();
	}
	
	public void setWidth(int width)
	{
		if (this.width == width) return;
		
		this.repaint();

		this.width = width;
		
		this.updateBounds();
		
		this.repaint();
	}
	
	public void setHeight(int height)
	{
		if (this.height == height) return;
		
		this.repaint();

		this.height = height;
		
		this.updateBounds();
		
		this.repaint();
	}
	
	protected void paintContent(Graphics2D g)
	{
		// The caller's clip is saved into the reused rectangle so it can be restored after the
		// children paint.
		g.getClipBounds(this.clipBounds);

		g.clipRect(this.left, this.top, this.width, this.height);

		for (int i=0; i < this.children.size(); i++)
		{
			this.getChild(i).paint(g);
		}

		g.setClip(this.clipBounds);
	}

	public void addChild(RenderableItem item, int layer)
	{
		this.children.add(this.findInsertIndex(layer), item);
	}

	public void removeChild(RenderableItem it)
	{
		this.children.remove(it);
	}

	public void repaintRegion(int x0, int y0, int x1, int y1)
	{
		if (!this.isVisible()) return;
		
		int newX0 = Math.max(left, x0);
		int newX1 = Math.min(right, x1);
		int newY0 = Math.max(top, y0);
		int newY1 = Math.min(bottom, y1);
		// Only a non-empty overlap is passed on; with bounds 10 to 110 and a request for 0 to 50
		// on x, the range sent is 10 to 50.
		if (newX0 < newX1 && newY0 < newY1)
		{
			this.container.repaintRegion(newX0, newY0, newX1, newY1);
		}
	}

	/**
	 * Returns the index of the first child with a higher layer, so the list stays sorted and a new
	 * child goes after others of its layer; layers 1, 2, 2, 5 plus a new 2 give index 3.
	 */
	private int findInsertIndex(int layer)
	{
		for (int i=0; i < this.children.size(); i++)
		{
			if (this.getChild(i).getLayer() > layer)
			{
				return i;
			}
		}
		return this.children.size();
	}

	protected RenderableItem getChild(int i) 
	{
		return (RenderableItem)this.children.get(i);
	}

	private void updateBounds()
	{
		this.right = this.left + this.width;
		this.bottom = this.top + this.height;
	}
}
