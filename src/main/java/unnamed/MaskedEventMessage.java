/*
 * Wraps a user-operation-masked event as a queued message: dispatching passes it to
 * ItemRemover.onUOMasked, and toString shows the event.
 */
package unnamed;

import com.lormevio.bluray.msg.Message;

import org.bluray.media.UOMaskedEvent;

class MaskedEventMessage implements Message {
    private final UOMaskedEvent event;

    public MaskedEventMessage(UOMaskedEvent uoMaskedEvent) {
        this.event = uoMaskedEvent;
    }

    public void dispatch() {
        ItemRemover.onUOMasked(this.event);
    }

    public String toString() {
        return String.valueOf(this.event);
    }
}
