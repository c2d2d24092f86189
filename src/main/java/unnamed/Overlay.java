/*
 * Base for rectangular items placed on a Canvas. It keeps bounds as left, top, right and bottom,
 * plus a layer, an opacity in percent and a visibility flag. Showing an overlay adds it to its
 * container at its layer, and hiding removes it. Moving it, changing its opacity or changing its
 * visibility asks the container to repaint the affected rectangle. paint wraps the subclass's
 * paintContent in a scaled alpha composite whenever opacity is not 100, then restores the previous
 * composite.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;

public abstract class Overlay implements RenderableItem
{
    /**
     * right and bottom are exclusive edges, so the width is right - left. All four edges stay 0
     * until setPosition or a subclass sets them.
     */
    protected int left;
    protected int top;
    protected int right;
    protected int bottom;

    protected Canvas container;

    private int layer;
    private boolean visible;
    /**
     * Percent; only 100 leaves the Graphics composite untouched.
     */
    private int opacity;

    protected Overlay(Canvas container, int opacity, int layer)
    {
        this.container = container;
        this.layer = layer;
        this.visible = false;
        this.opacity = opacity;
    }

    public void setSelected(boolean visible)
    {
        // Returns early when the state is unchanged, so the container never gets a duplicate add
        // or remove.
        if (this.visible == visible)
        {
            return;
        }

        if (visible)
        {
            this.visible = true;

            //register with the parent before the first repaint
            container.addChild(this, layer);

            // Runs after visible is set, because repaint does nothing for a hidden overlay.
            repaint();
        }
        else
        {
            container.removeChild(this);

            //repaint while still flagged visible so the old region is cleared
            repaint();
            this.visible = false;
        }
    }

    public boolean isVisible()
    {
        return visible;
    }

    public Canvas getParent()
    {
        return container;
    }

    public boolean overlaps(int x, int y, int x2, int y2)
    {
        //utility method for intersecting rectangles
        boolean xOverlap = left < x2 && right > x;
        boolean yOverlap = top < y2 && bottom > y;
        return xOverlap && yOverlap;
    }

    public int getLayer()
    {
        return layer;
    }

    public int getX()
    {
        return left;
    }

    public int getY()
    {
        return top;
    }

    public void setPosition(int left, int top)
    {
        if (this.left == left && this.top == top)
        {
            return;
        }

        // Read before the move, because getWidth and getHeight derive from the edges about to be
        // rewritten.
        int width = getWidth();
        int height = getHeight();
        //repaint old region
        repaint();

        this.left = left;
        this.top = top;

        this.right = this.left + width;
        this.bottom = this.top + height;

        //repaint new region
        repaint();
    }

    public int getWidth()
    {
        return right - left;
    }

    public int getHeight()
    {
        return bottom - top;
    }

    /**
     * An equal value skips the repaint.
     */
    public void setOpacity(int opacity)
    {
        if (this.opacity == opacity)
        {
            return;
        }

        this.opacity = opacity;
        repaint();
    }

    public void paint(Graphics2D g)
    {
        Composite oldCompositor = g.getComposite();
        if (opacity != 100)
        {
            applyComposite(g, oldCompositor);
        }

        paintContent(g);

        if (opacity != 100)
        {
            g.setComposite(oldCompositor);
        }
    }

    protected abstract void paintContent(Graphics2D g2d);

    protected void repaint()
    {
        // Nothing is repainted when the overlay is hidden or its width or height is zero or
        // negative.
        if (!visible || (right - left) <= 0 || (bottom - top) <= 0)
        {
            return;
        }

        container.repaintRegion(left, top, right, bottom);
    }

    private void applyComposite(Graphics2D g, Composite oldCompositor)
    {
        // The current composite must be an AlphaComposite, or this cast throws ClassCastException.
        AlphaComposite renderComposite = (AlphaComposite)oldCompositor;
        float oldAlpha = renderComposite.getAlpha();
        // Scales the existing alpha. Example: opacity 50 over an alpha of 0.8 gives 0.4.
        float alpha = (opacity / 100f) * oldAlpha;

        Composite blend;
        // An identity check against the shared Src instance keeps SRC mode when it is in use; any
        // other composite becomes SRC_OVER.
        if (g.getComposite() == AlphaComposite.Src)
        {
            blend = AlphaComposite.getInstance(AlphaComposite.SRC, alpha);
        }
        else
        {
            blend = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
        }

        g.setComposite(blend);
    }
}
