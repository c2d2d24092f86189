/*
 * Wraps a media controller event as a queued message: dispatching hands it to
 * ItemRemover.onControllerEvent, and toString shows the event.
 */
package unnamed;

import com.lormevio.bluray.msg.Message;

import javax.media.ControllerEvent;

class ControllerEventMessage implements Message {
    private final ControllerEvent event;

    public ControllerEventMessage(ControllerEvent controllerEvent) {
        this.event = controllerEvent;
    }

    public void dispatch() {
        ItemRemover.onControllerEvent(this.event);
    }

    public String toString() {
        return String.valueOf(this.event);
    }
}
