/*
 * Carries a playback mark event as a message: dispatching passes it to ItemRemover.onMark, and
 * toString prints the event.
 */
package unnamed;

import com.lormevio.bluray.msg.Message;

import org.bluray.media.PlaybackMarkEvent;

class PlaybackMarkMessage implements Message {
   private final PlaybackMarkEvent mark;

   public PlaybackMarkMessage(PlaybackMarkEvent mark) {
      this.mark = mark;
   }

   public void dispatch() {
      ItemRemover.onMark(this.mark);
   }

   public String toString() {
      return String.valueOf(this.mark);
   }
}
