package unnamed;

import com.lormevio.bluray.msg.Message;

import java.awt.event.KeyEvent;

/**
 * Carries a key event to the application thread. type is the AWT id: 400 typed, 401 pressed, 402
 * released.
 */
class KeyMessage implements Message {
    private final KeyEvent event;
    private final int type;

    KeyMessage(KeyEvent event, int type) {
        this.event = event;
        this.type = type;
    }

    public void dispatch() {
        SceneDisplay.dispatchKey(event, type);
    }
}
