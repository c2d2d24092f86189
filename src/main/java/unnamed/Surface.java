/*
 * Static off-screen buffer. create allocates an image of the given size through SceneDisplay and
 * puts its graphics in Src mode. Drawing goes into graphics, and drawBuffer or drawBufferAt copy a
 * region onto the screen graphics. destroy frees both, after which create must run again before
 * the other methods are used.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Image;

public class Surface {
    public static Image image;
    public static Graphics2D graphics;
    private static int width;
    private static int height;

    public static void create(int w, int h) {
        image = SceneDisplay.createBuffer(w, h);
        graphics = (Graphics2D) image.getGraphics();
        width = w;
        height = h;
        setSrcMode();
    }

    /**
     * Copies the buffer's top-left w×h region to the screen at (x, y). For example, x 100, y 50, w
     * 200, h 100 draws source 0..200 × 0..100 into 100..300 × 50..150.
     */
    public static void drawBuffer(int x, int y, int w, int h) {
        if (w > width || h > height) {
            throw new IllegalArgumentException(
                    "Attempting to draw area larger than buffer");
        }
        SceneDisplay.drawImage(image, x, y, x + w, y + h, 0, 0, w, h);
    }

    /**
     * Copies the same rectangle from buffer to screen, for a buffer laid out like the screen
     * itself.
     */
    public static void drawBufferAt(int x, int y, int w, int h) {
        if (w > width || h > height) {
            throw new IllegalArgumentException(
                    "Attempting to draw area larger than buffer");
        }
        SceneDisplay.drawImage(image, x, y, x + w, y + h, x, y, x + w, y + h);
    }

    public static void destroy() {
        if (graphics != null) {
            graphics.dispose();
            graphics = null;
        }
        if (image != null) {
            SceneDisplay.destroyBuffer(image);
            image = null;
        }
    }

    public static void setClip(int x, int y, int w, int h) {
        graphics.setClip(x, y, w, h);
    }

    public static void clearClip() {
        graphics.setClip(null);
    }

    /**
     * Like SceneDisplay.clearArea, but it clears the rectangle to transparent inside the buffer.
     */
    public static void clearArea(int x, int y, int w, int h) {
        Composite old = graphics.getComposite();
        graphics.setComposite(AlphaComposite.Clear);
        graphics.fillRect(x, y, w, h);
        graphics.setComposite(old);
    }

    public static void setSrcOverMode() {
        graphics.setComposite(AlphaComposite.SrcOver);
    }

    public static void setSrcMode() {
        graphics.setComposite(AlphaComposite.Src);
    }

    /**
     * The translation adds to any earlier one on the buffer graphics and stays in effect for later
     * drawing.
     */
    public static void translate(int x, int y) {
        graphics.translate(x, y);
    }
}
