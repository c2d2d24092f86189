/*
 * Draws a ClippedImage at a position, either at its natural size or stretched to an override width
 * and height, optionally mirrored on either axis. Every mutator does nothing when the value is
 * unchanged. Otherwise it repaints the old bounds, updates the fields, recomputes right and
 * bottom, and repaints the new bounds, so both areas are redrawn.
 */
package unnamed;

import java.awt.Graphics2D;

public class ImageSprite extends Overlay 
{
	private ClippedImage image;
	private int widthOverride;
	private int heightOverride;
	private boolean flipHorizontal;
	private boolean flipVertical;

	/**
	 * A width or height of -1 means use the image's own size.
	 */
	public ImageSprite(Canvas parent, ClippedImage image, int x, int y, int layer) 
	{
		this(parent, image, x, y, -1, -1, 100, layer);
	}

	public ImageSprite(Canvas parent, ClippedImage image, int x, int y, int opacity, int layer) 
	{
		this(parent, image, x, y, -1, -1, opacity, layer);
	}

	public ImageSprite(Canvas parent, ClippedImage image, int x, int y, int width, int height, int opacity, int layer) 
	{
		super(parent, opacity, layer);

		this.image = image;
		left = x;
		top = y;
		widthOverride = width;
		heightOverride = height;

		recomputeBounds();
	}

	public void setPosition(int x, int y) 
	{
		if (x == left && y == top)
			return;

		repaint();
		left = x;
		top = y;
		recomputeBounds();
		repaint();
	}

	public void setSize(int x, int y) 
	{
		if (widthOverride == x && heightOverride == y)
			return;

		repaint();
		widthOverride = x;
		heightOverride = y;
		recomputeBounds();
		repaint();
	}

	/**
	 * Restores the natural image size; does nothing when both overrides are already -1.
	 */
	public void resetSize() 
	{
		if (widthOverride == -1 && heightOverride == -1)
			return;

		repaint();
		widthOverride = -1;
		heightOverride = -1;
		recomputeBounds();
		repaint();
	}

	public void setBounds(int x, int y, int width, int height) 
	{
		if (left == x && top == y && widthOverride == width && heightOverride == height)
			return;

		repaint();
		left = x;
		top = y;
		widthOverride = width;
		heightOverride = height;
		recomputeBounds();
		repaint();
	}

	public void setImage(ClippedImage image) 
	{
		if(this.image == image)
			return;

		this.repaint();
		this.image = image;
		this.recomputeBounds();
		this.repaint();
	}

	protected void paintContent(Graphics2D g) 
	{
		int imageWidth = this.image.getWidth();
		int imageHeight = this.image.getHeight();

		// Mirroring swaps the source rectangle's start and end. For example, a 64-wide image
		// flipped horizontally reads source x from 64 down to 0 into the same destination box.
		int srcX1 = this.flipHorizontal ? imageWidth : 0;
		int srcY1 = this.flipVertical ? imageHeight : 0;

		int srcX2 = this.flipHorizontal ? 0 : imageWidth;
		int srcY2 = this.flipVertical ? 0 : imageHeight;

		this.image.drawSubImage(g, left, top, right, bottom, srcX1, srcY1, srcX2, srcY2);
	}

	/**
	 * Derives right and bottom from left and top. With left 100 and a 64-wide image, no override
	 * gives right 164, while an override of 200 gives 300.
	 */
	private void recomputeBounds() 
	{
		if (widthOverride == -1)
			right = left + image.getWidth();

		else
			right = left + widthOverride;

		if (heightOverride == -1)
			bottom = top + image.getHeight();

		else
			bottom = top + heightOverride;
	}
}
