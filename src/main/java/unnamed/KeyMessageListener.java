package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Posts every key event to the queue so handling runs at dispatch. 400, 401 and 402 are the AWT
 * typed, pressed and released ids.
 */
class KeyMessageListener
  implements KeyListener
{
  private final MessageQueue queue;

  public KeyMessageListener(MessageQueue queue)
  {
    this.queue = queue;
  }

  public void keyTyped(KeyEvent event)
  {
    this.queue.postMessage(new KeyMessage(event, 400));
  }

  public void keyPressed(KeyEvent event)
  {
    this.queue.postMessage(new KeyMessage(event, 401));
  }

  public void keyReleased(KeyEvent event)
  {
    this.queue.postMessage(new KeyMessage(event, 402));
  }
}
