/*
 * Static wrapper around the default HAVi scene. initScene creates the scene and a full-screen
 * canvas fed by a message queue. show makes the scene visible and gets the one Graphics2D that
 * every drawing and font-metric method uses. Calls must follow that order, because those helpers
 * need show to have run, and release disposes the graphics and the scene. Key events reach
 * registered listeners through dispatchKey, which walks a list kept free of duplicates.
 */
package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import org.dvb.ui.DVBBufferedImage;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HScreen;

public class SceneDisplay {
    private static HScene scene;
    private static Graphics2D graphics;
    private static KeyMessageListener keyHandler;
    private static Component component;
    private static Painter overlay;
    private static ArrayList keyListeners;
    /**
     * Alpha is 0, so areas the scene and canvas never paint are fully transparent.
     */
    private static final Color backgroundColor = new Color(0, 0, 0, 0);

    public static void initScene(MessageQueue queue) {
        scene = createScene();
        component = createComponent(queue);
        keyHandler = new KeyMessageListener(queue);
        keyListeners = new ArrayList();

        scene.add(component);
        // The canvas covers a 1920x1080 screen, the same size waitForResolution waits for.
        component.setBounds(0, 0, 1920, 1080);

        component.addKeyListener(keyHandler);

        // The image tracker is bound to the canvas, so it must be set up after the component
        // exists.
        ImageLoader.initTracker(component);
    }

    /**
     * Returns early when no scene exists, so a second call does nothing.
     */
    public static void release() {
        if (scene == null)
            return;

        if (graphics != null) {
            graphics.dispose();
            graphics = null;
        }

        component.removeKeyListener(keyHandler);
        keyHandler = null;

        scene.setVisible(false);
        scene.dispose();
        scene = null;
    }

    /**
     * Src composite makes drawing replace pixels, alpha included, instead of blending, so
     * transparent source pixels clear what was there.
     */
    public static void show() {
        scene.setVisible(true);
        component.requestFocus();
        graphics = (Graphics2D) component.getGraphics();
        graphics.setComposite(AlphaComposite.Src);
    }

    /**
     * Adding a listener that is already in the list has no effect, so each listener gets each
     * event once.
     */
    public static void addKeyListener(KeyListener listener) {
        if (!keyListeners.contains(listener))
            keyListeners.add(listener);
    }

    public static void removeKeyListener(KeyListener listener) {
        keyListeners.remove(listener);
    }

    /**
     * Logs the size, then allocates a DVBBufferedImage; destroyBuffer casts back to that type when
     * it disposes the buffer.
     */
    public static Image createBuffer(int width, int height) {
        Logger.logObjectPair(1, "Creating buffer:", width, height);
        return new DVBBufferedImage(width, height);
    }

    public static void destroyBuffer(Image buffer) {
        if (buffer != null) {
            Logger.logMessage(1, "Destroying buffer");
            buffer.flush();
            ((DVBBufferedImage) buffer).dispose();
        }
    }

    /**
     * graphics is null before show and after release, so these metric methods then throw
     * NullPointerException.
     */
    public static int stringWidth(Font font, String text) {
        FontMetrics metrics = graphics.getFontMetrics(font);
        return metrics.stringWidth(text);
    }

    public static int fontAscent(Font font) {
        FontMetrics metrics = graphics.getFontMetrics(font);
        return metrics.getAscent();
    }

    public static int fontHeight(Font font) {
        FontMetrics metrics = graphics.getFontMetrics(font);
        return metrics.getHeight();
    }

    public static void drawImage(Image image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
        graphics.drawImage(image, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null);
    }

    /**
     * Switches to Clear for the fill so the rectangle becomes fully transparent, then restores
     * whatever composite was set before.
     */
    public static void clearArea(int x, int y, int w, int h) {
        Composite old = graphics.getComposite();
        graphics.setComposite(AlphaComposite.Clear);
        graphics.fillRect(x, y, w, h);
        graphics.setComposite(old);
    }

    public static void syncToolkit() {
        Toolkit.getDefaultToolkit().sync();
    }

    private static HScene createScene() {
        HScene scene = HSceneFactory.getInstance().getDefaultHScene();
        scene.setBackground(backgroundColor);
        return scene;
    }

    /**
     * Restores the interrupt flag instead of throwing, so a caller such as waitForResolution keeps
     * looping after an interrupt.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A fresh Graphics2D starts with the default SrcOver composite, so Src is set again to keep
     * the replacing behaviour.
     */
    public static void resetGraphics() {
        graphics.dispose();
        graphics = (Graphics2D) component.getGraphics();
        graphics.setComposite(AlphaComposite.Src);
    }

    /**
     * Polls up to 100 times, 100 ms apart, and gives up silently after about 10 seconds if
     * 1920x1080 never appears.
     */
    public static void waitForResolution() {
        for (int i = 0; i < 100; i++) {
            Dimension res = HScreen.getDefaultHScreen().getDefaultHGraphicsDevice().getCurrentConfiguration().getPixelResolution();
            if (res.width == 1920 && res.height == 1080)
                break;
            sleep(100L);
        }
    }

    private static Component createComponent(MessageQueue queue) {
        Component component = new RepaintCanvas(queue);
        component.setBackground(backgroundColor);
        return component;
    }

    /**
     * Listeners receive the event in the order they were added; the count is read once before each
     * loop.
     */
    static void dispatchKey(KeyEvent event, int type) {
        // Any type other than these three is dropped.
        if (type == KeyEvent.KEY_PRESSED) {
            int count = keyListeners.size();

            for (int i = 0; i < count; i++) {
                KeyListener listener = (KeyListener) keyListeners.get(i);
                listener.keyPressed(event);
            }
        } else if (type == KeyEvent.KEY_RELEASED) {
            int count = keyListeners.size();

            for (int i = 0; i < count; i++) {
                KeyListener listener = (KeyListener) keyListeners.get(i);
                listener.keyReleased(event);
            }
        } else if (type == KeyEvent.KEY_TYPED) {
            int count = keyListeners.size();

            for (int i = 0; i < count; i++) {
                KeyListener listener = (KeyListener) keyListeners.get(i);
                listener.keyTyped(event);
            }
        }
    }

    /**
     * Paints the overlay onto the screen graphics, or does nothing when no overlay is set.
     */
    static void renderOverlay() {
        if (overlay == null)
            return;
        overlay.paint(graphics);
    }
}
