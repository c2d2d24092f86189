package unnamed;

import com.lormevio.bluray.msg.Message;

import javax.tv.xlet.XletContext;

/**
 * Test helper: a started MessageQueueXlet, whose app thread dispatches what is posted to it.
 */
public class AppThreadQueue extends MessageQueueXlet {
    /** The thread and the message of the last dispatch, and whether the app thread has torn down. */
    public volatile Thread dispatcher;
    public volatile Message dispatched;
    public volatile boolean tornDown;

    public AppThreadQueue() throws Exception {
        initXlet(new XletContext() {
            public void notifyDestroyed() {}
            public void notifyPaused() {}
            public Object getXletProperty(String key) { return null; }
            public void resumeRequest() {}
        });
        startXlet();
    }

    protected boolean isLoggingEnabled() {
        return false;
    }

    public void tearDown() {
        tornDown = true;
        super.tearDown();
    }

    protected void dispatchMessage(Message message) throws InterruptedException {
        dispatcher = Thread.currentThread();
        dispatched = message;
        super.dispatchMessage(message);
    }
}
