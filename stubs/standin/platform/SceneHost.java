/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): its graphics plane, not BD-J API. */
package standin.platform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HScene;

/** Shows the one HScene at 1920x1080 in an undecorated window and passes the remote control's keys to it. */
public class SceneHost {
    private static HScene scene;
    private static Frame frame;

    /** Puts a new scene in its window, which is made displayable at once (the scene can draw before it shows). */
    public static synchronized void host(HScene newScene) {
        scene = newScene;
        frame = new Frame("BD-J");
        frame.setUndecorated(true);
        frame.setLayout(null);
        frame.setBackground(Color.black);
        frame.setBounds(0, 0, 1920, 1080);
        newScene.setBounds(0, 0, 1920, 1080);
        newScene.setFont(new Font("SansSerif", Font.PLAIN, 24));
        frame.add(newScene);
        frame.addNotify();
    }

    public static synchronized void show(HScene shown, boolean visible) {
        if (shown == scene) {
            frame.setVisible(visible);
        }
    }

    public static synchronized void dispose(HScene disposed) {
        if (disposed == scene) {
            frame.dispose();
            frame.remove(disposed);
            scene = null;
            frame = null;
        }
    }

    /** Not API: the scene on screen, null when there is none. */
    public static synchronized HScene getScene() {
        return scene;
    }

    /**
     * Not API: one press and release of a remote control key (a KeyEvent code such as 38 or 461), given on the AWT
     * thread to the key listeners of the scene's focus owner, or else of the front-most component that has any.
     */
    public static void sendKey(final int keyCode) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                HScene shown = getScene();
                Component target = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                Component c = target;
                while (c != null && c != shown) {
                    c = c.getParent();
                }
                if (c == null) {
                    target = shown == null ? null : listening(shown);
                }
                if (target == null) {
                    System.out.println("[player] key " + keyCode + ": no key listener in the scene");
                    return;
                }
                KeyListener[] listeners = target.getKeyListeners();
                long when = System.currentTimeMillis();
                for (int i = 0; i < listeners.length; i++) {
                    listeners[i].keyPressed(new KeyEvent(target, KeyEvent.KEY_PRESSED, when, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
                }
                for (int i = 0; i < listeners.length; i++) {
                    listeners[i].keyReleased(new KeyEvent(target, KeyEvent.KEY_RELEASED, when, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
                }
            }
        });
    }

    private static Component listening(Container container) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component found = children[i] instanceof Container ? listening((Container) children[i]) : null;
            if (found != null) {
                return found;
            }
            if (children[i].isVisible() && children[i].getKeyListeners().length > 0) {
                return children[i];
            }
        }
        return container.getKeyListeners().length > 0 ? container : null;
    }
}
