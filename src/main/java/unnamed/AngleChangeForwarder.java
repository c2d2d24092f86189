/*
 * Bridges the player's angle-change callbacks onto a message queue: each event is wrapped in an
 * AngleChangeMessage and posted, so it is handled wherever that queue is drained.
 */
package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import org.bluray.media.AngleChangeEvent;
import org.bluray.media.AngleChangeListener;

class AngleChangeForwarder implements AngleChangeListener {
    private final MessageQueue messageQueue;

    public AngleChangeForwarder(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }

    public void angleChange(AngleChangeEvent angleChangeEvent) {
        this.messageQueue.postMessage(new AngleChangeMessage(angleChangeEvent));
    }
}
