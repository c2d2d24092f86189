/*
 * Wraps a play-item event as a Message: dispatch hands the event to
 * ItemRemover.handlePlayItemEvent, and toString gives the event's own text, or "null".
 */
package unnamed;

import com.lormevio.bluray.msg.Message;

import org.bluray.media.PlaybackPlayItemEvent;

class PlaybackEventMessage implements Message {
    private final PlaybackPlayItemEvent event;

    public PlaybackEventMessage(PlaybackPlayItemEvent event) {
        this.event = event;
    }

    public void dispatch() {
        ItemRemover.handlePlayItemEvent(this.event);
    }

    public String toString() {
        return String.valueOf(this.event);
    }
}
