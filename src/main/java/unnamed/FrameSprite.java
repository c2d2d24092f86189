/*
 * A sprite that shows one clipped image at a time, each frame with its own position, size and
 * alpha. Positions are stored as offsets from the first frame, so a frame switch moves the sprite
 * relative to where it now sits. The alpha is a percentage that scales the Graphics2D composite
 * while painting, and the old composite is restored afterwards.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;

public class FrameSprite extends FrameAnimation
{
    protected ClippedImage[] frames;

    /**
     * Each frame's x minus frame 0's x, so entry 0 is always 0; see toOffsets.
     */
    protected int[] xOffsets;

    protected int[] yOffsets;

    protected int[] widths;

    protected int[] heights;

    protected int[] alphas;

    protected int frameIndex;

    /**
     * Set to x[0] by the two shorter constructors; the full constructor leaves it 0.
     */
    protected int baseValue;

    /**
     * Alpha of the shown frame, read as a percentage; 100 skips compositing in paint.
     */
    protected int alpha;

    public FrameSprite(Canvas container, ClippedImage[] images, int[] x, int[] y, int[] width, int[] height, int[] alphas, int layer)
    {
        super(container, images, x, y, width, height, alphas, layer);
        this.frames = images;
        this.xOffsets = toOffsets(x);
        this.yOffsets = toOffsets(y);
        this.widths = width;
        this.heights = height;
        this.alphas = alphas;

        frameIndex = 0;

        // An empty alphas array throws here.
        this.alpha = alphas[0];
    }

    public FrameSprite(Canvas container, ClippedImage[] images, int[] x, int[] y, int[] alphas, int layer)
    {
        this(container, images, x, y, fill(-1, images.length), fill(-1, images.length), alphas, layer);

        // Records the first entry of x.
        baseValue = x[0];
    }

    public FrameSprite(Canvas container, ClippedImage[] images, int x, int y, int alphaValue, int layer)
    {
        this(container, images, fill(x, images.length), fill(y, images.length), fill(alphaValue, images.length), layer);

        baseValue = x;
    }

    public void setState(int state)
    {
        if(frameIndex == state)
            return;
        showFrame(state);
    }

    public int getState()
    {
        return frameIndex;
    }

    public int getCount()
    {
        return frames.length;
    }

    public void setOpacity(int val)
    {
        int len = alphas.length;
        // Overwrites every frame's alpha so later frame switches keep val; repaint runs only when
        // the shown alpha changes.
        for(int i = 0; i < len; i++)
            alphas[i] = val;

        if(alpha == val)
            return;
        alpha = val;

        repaint();
    }

    protected void showFrame(int index)
    {
        // Removing the old frame's offset gives frame 0's position, then the new offset is added.
        // With offsets {0, 10} at x 110 on frame 1, switching to frame 0 gives 110 - 10 + 0 = 100.
        int x = getX() - xOffsets[frameIndex];
        int y = getY() - yOffsets[frameIndex];

        // Updated only after the old offsets are read above, otherwise the anchor would be wrong.
        frameIndex = index;

        setImage(frames[index]);
        setBounds(x + xOffsets[index], y + yOffsets[index], widths[index], heights[index]);

        if(alpha == alphas[index])
            return;
        alpha = alphas[index];

        repaint();
    }

    protected static int[] fill(int val, int count)
    {
        int[] vals = new int[count];
        for(int i = 0; i < count; i++)
            vals[i] = val;
        return vals;
    }

    protected static int[] toOffsets(int[] array)
    {
        int[] offsets = new int[array.length];
        // Offsets are taken against the first entry, e.g. {100, 110, 95} becomes {0, 10, -5}; an
        // empty array throws.
        int base = array[0];
        for(int i = 0; i < offsets.length; i++)
        {
            offsets[i] = array[i] - base;
        }
        return offsets;
    }

    public FrameSprite copy(Canvas container)
    {
        // The int constructor gives every frame the current x, y and alpha, with zero offsets and
        // widths and heights of -1.
        return new FrameSprite(container, frames, getX(), getY(), getAlpha(), getLayer());
    }

    public void setPosition(int x, int y)
    {
        super.setPosition(x, y);
    }

    public int getBaseValue()
    {
        return baseValue;
    }

    protected void applyComposite(Graphics2D g, Composite composite)
    {
        float colorAlpha = ((AlphaComposite)composite).getAlpha();
        // For example, alpha 50 against a composite alpha of 0.8 gives 0.4; the cast throws if the
        // composite is not an AlphaComposite.
        colorAlpha = (alpha / 100f) * colorAlpha;

        // Identity test against the shared Src constant: only that exact object keeps SRC mode,
        // anything else paints with SRC_OVER.
        if(g.getComposite() == AlphaComposite.Src)
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, colorAlpha));
        else
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, colorAlpha));
    }

    public void paint(Graphics2D g)
    {
        Composite composite = g.getComposite();
        if(alpha != 100)
            applyComposite(g, composite);

        paintContent(g);

        // Puts back the composite saved before painting, so the alpha change affects only this
        // sprite.
        if(alpha != 100)
            g.setComposite(composite);
    }

    public int getAlpha()
    {
        return alpha;
    }
}
