/*
 * Relays both user-operation mask callbacks as messages on a queue: a table change becomes a
 * message with no data, and a masked operation a message that carries the event.
 */
package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import org.bluray.media.UOMaskTableChangedEvent;
import org.bluray.media.UOMaskTableListener;
import org.bluray.media.UOMaskedEvent;

class UoMaskEventRelay implements UOMaskTableListener 
{
	private final MessageQueue queue;

	public UoMaskEventRelay(MessageQueue queue) 
	{
		this.queue = queue;
	}

	public void receiveUOMaskTableChangedEvent(UOMaskTableChangedEvent event)
	{
		this.queue.postMessage(new MaskTableChangedMessage());
	}

	public void receiveUOMaskedEvent(UOMaskedEvent event) 
	{
		this.queue.postMessage(new MaskedEventMessage(event));
	}
}
