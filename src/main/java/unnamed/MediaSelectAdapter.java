/*
 * Forwards each completed media-selection event from the JavaTV listener onto a MessageQueue,
 * wrapped in a MediaSelectMessage.
 */
package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import javax.tv.media.MediaSelectEvent;
import javax.tv.media.MediaSelectListener;

class MediaSelectAdapter implements MediaSelectListener {
	private final MessageQueue messageQueue;

	public MediaSelectAdapter(MessageQueue messageQueue) {
		this.messageQueue = messageQueue;
	}

	public void selectionComplete(MediaSelectEvent event) {
		messageQueue.postMessage(new MediaSelectMessage(event));
	}
}
