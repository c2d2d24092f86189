package unnamed;

import com.lormevio.bluray.msg.Message;

import java.util.EventObject;

/**
 * Queued message that hands a subtitle status change to ItemRemover when dispatched.
 */
class SubtitleStatusMessage implements Message {
    private final EventObject event;

    public SubtitleStatusMessage(EventObject event) {
        this.event = event;
    }

    public void dispatch() {
        ItemRemover.onSubtitleStatusChanged(this.event);
    }

    public String toString() {
        return String.valueOf(this.event);
    }
}
