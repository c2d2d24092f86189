package unnamed;

import com.lormevio.bluray.msg.Message;

import org.bluray.media.AngleChangeEvent;

/**
 * Queued message that hands an angle change to ItemRemover when dispatched.
 */
class AngleChangeMessage implements Message {
    private final AngleChangeEvent event;

    public AngleChangeMessage(AngleChangeEvent event) {
        this.event = event;
    }

    public void dispatch() {
        ItemRemover.onAngleChange(this.event);
    }

    public String toString() {
        return String.valueOf(this.event);
    }
}
