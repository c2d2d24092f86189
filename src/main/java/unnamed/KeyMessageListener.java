package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Posts every key event to the queue, with its AWT id, so handling runs at dispatch.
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
    this.queue.postMessage(new KeyMessage(event, KeyEvent.KEY_TYPED));
  }

  public void keyPressed(KeyEvent event)
  {
    this.queue.postMessage(new KeyMessage(event, KeyEvent.KEY_PRESSED));
  }

  public void keyReleased(KeyEvent event)
  {
    this.queue.postMessage(new KeyMessage(event, KeyEvent.KEY_RELEASED));
  }
}
