/*
 * Checks the app-thread queue's life cycle: a message posted while paused waits until startXlet,
 * it is then dispatched on a thread whose name begins "App[", and destroyXlet on a paused loop
 * sets tornDown before it returns.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.lormevio.bluray.msg.Message;

public class MessageQueueXletTest {
    /** A paused loop dispatches nothing until restarted; destroy wakes it and waits for the app thread's end. */
    @Test
    public void pauseHoldsMessagesAndDestroyEndsTheAppThread() throws Exception {
        AppThreadQueue queue = new AppThreadQueue();
        queue.pauseXlet();
        // The short sleeps give the loop thread time to reach the paused state; the test relies on
        // timing, not a handshake.
        Thread.sleep(50);
        Message message = new Message() {
            public void dispatch() {
            }
        };
        queue.postMessage(message);
        Thread.sleep(100);
        // Still paused after 100 ms, so nothing may have been dispatched.
        assertNull(queue.dispatched);
        queue.startXlet();
        for (int i = 0; i < 100 && queue.dispatched == null; i++) {
            Thread.sleep(10);
        }
        assertTrue(queue.dispatched == message && queue.dispatcher.getName().startsWith("App["));
        queue.pauseXlet();
        Thread.sleep(50);
        // Pausing again does not tear the loop down; only destroyXlet does.
        assertFalse(queue.tornDown);
        queue.destroyXlet(true);
        assertTrue(queue.tornDown);
    }
}
