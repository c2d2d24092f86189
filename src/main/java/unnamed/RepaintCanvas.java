package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import java.awt.Component;
import java.awt.Graphics;

/**
 * Component that does not paint itself but posts a repaint message
 * to a message queue instead.
 */
final class RepaintCanvas extends Component
{
      
  private final MessageQueue queue;
 
  RepaintCanvas(MessageQueue queue)
  {
	  super();
	  this.queue = queue;
  }
  
	   public void update(Graphics g)
	   {
	      // update skips the default background clear and calls paint directly, so each repaint
	      // posts exactly one RepaintMessage.
	      paint(g);
	   }

	   public void paint(Graphics g)
	   {
	      queue.postMessage(new RepaintMessage(null));
	   }
	 
	   
	   
}
