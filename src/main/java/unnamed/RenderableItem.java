/*
 * Contract for drawable items: a position and size, a layer that orders painting, an overlap test
 * used to limit repainting to dirty areas, a paint call and the parent canvas.
 */
package unnamed;

import java.awt.Graphics2D;

public interface RenderableItem {
    public void setSelected(boolean selected);
    public boolean overlaps(int x1, int y1, int x2, int y2);
    public void paint(Graphics2D graphics);
    public int getLayer();
    public void setOpacity(int opacity);

    public int getX();

    public int getY();
    public void setPosition(int x, int y);
    public int getWidth();

    public int getHeight();
    public Canvas getParent();
}
