package unnamed;

import java.awt.Graphics;
import java.awt.Image;

/**
 * A glyph representing a rectangular portion of an image.
 */
public class ClippedImage {
    /**
     * The image.
     */
    private Image image;

    /**
     * The name of this clipped image.
     */
    private String name;

    /**
     * The x coordinate of the upper left corner of this clipped image within
     * the image.
     */
    private int originX;

    /**
     * The y coordinate of the upper left corner of this clipped image within
     * the image.
     */
    private int originY;

    /**
     * The width of the image.
     */
    private int width;

    /**
     * The height of the image.
     */
    private int height;

    /**
     * Construct a new image.
     * 
     * @param image the underlying image
     * @param name the image name
     * @param x the x coordinate of the upper left corner
     * @param y the y coordinate of the upper left corner
     * @param width the image width
     * @param height the image height
     */
    public ClippedImage(Image image, String name, int x, int y, int width,
            int height) {
        this.image = image;
        this.name = name;
        this.originX = x;
        this.originY = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Draw a subregion of the image into a graphics context.
     * <p>
     * The subregion is defined by two source points (sx1, sy1) and (sx2, sy2);
     * the draw destination is defined by two destination points (x1, y1) and
     * (x2, y2). The source points are relative to the upper-left point of
     * this clipped image.
     * 
     * @param graphics the output graphics context
     * @param x1 the upper-left draw destination x coordinate
     * @param y1 the upper-left draw destination y coordinate
     * @param x2 the lower-right draw destination x coordinate
     * @param y2 the lower-right draw destination y coordinate
     * @param sx1 the upper-left source x coordinate
     * @param sy1 the upper-left source y coordinate
     * @param sx2 the lower-right source x coordinate
     * @param sy2 the lower-right source y coordinate
     */
    public void drawSubImage(Graphics graphics, int x1, int y1, int x2, int y2,
            int sx1, int sy1, int sx2, int sy2) {
        // Source points are shifted by the origin, so with origin 64,32 and sx1 10, reading starts
        // at image x 74. Destination points are corners, so a destination size that differs from
        // the source scales the image. The drawImage result is ignored, and with a null observer
        // nothing is notified when a not-yet-loaded image completes.
        graphics.drawImage(image, x1, y1, x2, y2, originX + sx1, originY + sy1,
                originX + sx2, originY + sy2, null);

    }

    /**
     * Return the image width.
     * 
     * @return the image width.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Return the image height.
     * 
     * @return the image height.
     */
    public int getHeight() {
        return height;
    }
}
