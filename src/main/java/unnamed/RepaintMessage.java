package unnamed;

import com.lormevio.bluray.msg.Message;

/**
 * Posted when the platform asks the scene to paint; the overlay is drawn on the application
 * thread.
 */
class RepaintMessage implements Message {
    RepaintMessage(Object region) {
    }

    public void dispatch() {
        SceneDisplay.renderOverlay();
    }
}
