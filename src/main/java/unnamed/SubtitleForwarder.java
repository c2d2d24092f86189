/*
 * Bridges subtitle status callbacks onto a message queue: each event is wrapped in a
 * SubtitleStatusMessage and posted for the queue's consumer to handle.
 */
package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import java.util.EventObject;

import org.dvb.media.SubtitleListener;

class SubtitleForwarder implements SubtitleListener {
    private final MessageQueue messageQueue;

    public SubtitleForwarder(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }

    public void subtitleStatusChanged(EventObject eventObject) {
        this.messageQueue.postMessage(new SubtitleStatusMessage(eventObject));
    }
}
