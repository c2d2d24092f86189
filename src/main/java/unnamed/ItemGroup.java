/*
 * Groups renderable items under a movable box. Children are kept in a list ordered by layer and
 * painted in that order, shifted by how far the box has moved since it was created. Repaint
 * requests from children pass to the parent container with the same shift.
 */
package unnamed;

import java.awt.Graphics2D;
import java.util.ArrayList;

public class ItemGroup extends Overlay implements Canvas
{
    protected ArrayList children;
    /**
     * originX and originY keep the creation position, and the current left and top minus these
     * give the shift. For example, a group made at (0, 640) and moved to (100, 600) gets dx 100
     * and dy -40.
     */
    protected int originX;
    protected int originY;
    
    /**
     * Uses 100 as the opacity.
     */
    public ItemGroup(Canvas parent, int x, int y, int width, int height, int layer) {
        this(parent, x, y, width, height, 100, layer);
    }
    
    public ItemGroup(Canvas parent, int x, int y, int width, int height, int opacity, int layer) {
        super(parent, opacity, layer);
        this.children = new ArrayList();
        this.left = x;
        this.top = y;
        this.right = x + width;
        this.bottom = y + height;
        this.originX = x;
        this.originY = y;
    }
    
    public void setPosition(int x, int y) {
        if (this.left == x && this.top == y) {
            return;
        }
        final int wid = this.right - this.left;
        final int ht = this.bottom - this.top;
        // Repainting before and after the move redraws both the old and the new area. Width and
        // height stay the same.
        this.repaint();
        this.left = x;
        this.top = y;
        this.right = x + wid;
        this.bottom = y + ht;
        this.repaint();
    }
    
    @Override
    protected void paintContent(final Graphics2D g) {
        final int dx = this.left - this.originX;
        final int dy = this.top - this.originY;
        g.translate(dx, dy);
        final ArrayList children = this.children;
        for (int count = children.size(), i = 0; i < count; ++i) {
            ((RenderableItem)children.get(i)).paint(g);
        }
        // Undoing the translate leaves the caller's Graphics as it was.
        g.translate(-dx, -dy);
    }
    
    public void addChild(RenderableItem item, int layer) {
        this.children.add(this.findInsertIndex(layer), item);
    }
    
    public void removeChild(RenderableItem item) {
        this.children.remove(item);
    }
    
    public void repaintRegion(int left, int top, int right, int bottom) {
        if (!this.isVisible()) {
            return;
        }
        // children are drawn shifted by the group's move since creation
        final int dx = this.left - this.originX;
        final int dy = this.top - this.originY;
        this.container.repaintRegion(left + dx, top + dy, right + dx, bottom + dy);
    }
    
    private int findInsertIndex(int layer) {
        final ArrayList children = this.children;
        for (int count = children.size(), i = 0; i < count; ++i) {
            final RenderableItem item = (RenderableItem)children.get(i);
            // The test is strictly greater, so an item goes after all children on its own layer:
            // layers 2, 5, 5, 7 plus a new 5 gives index 3, and that item paints after the other
            // fives.
            if (item.getLayer() > layer) {
                return i;
            }
        }
        return this.children.size();
    }
}
