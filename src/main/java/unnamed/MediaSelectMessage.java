/*
 * Queued message that carries one media-select event. Dispatch hands the event to
 * ItemRemover.onMediaSelect, and toString gives the event's text, or "null".
 */
package unnamed;

import com.lormevio.bluray.msg.Message;

import javax.tv.media.MediaSelectEvent;

class MediaSelectMessage
  implements Message
{
  private final MediaSelectEvent event;

  public MediaSelectMessage(MediaSelectEvent event)
  {
    this.event = event;
  }

  public void dispatch()
  {
    ItemRemover.onMediaSelect(this.event);
  }

  public String toString()
  {
    return String.valueOf(this.event);
  }
}
