/*
 * Xlet that runs its work on a low-priority application thread fed by a message queue. Any thread
 * posts messages under the object lock. Each tick the app thread swaps the pending list for an
 * empty buffer, dispatches the taken messages outside the lock and calls updateApplication,
 * sleeping 1 ms when neither did work. pauseXlet sets a flag checked at the start of each tick,
 * startXlet either starts the thread or wakes it, and destroyXlet requests a stop and blocks until
 * the thread marks itself finished.
 */
package unnamed;

import com.lormevio.bluray.msg.Message;
import com.lormevio.bluray.msg.MessageQueue;

import java.util.ArrayList;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.bluray.system.RegisterAccess;

public class MessageQueueXlet implements MessageQueue, Xlet {
    private Thread appThread;
    private XletContext context;
    /**
     * Set by destroyXlet; it makes endApplication wake the waiting destroyer instead of calling
     * notifyDestroyed.
     */
    private boolean destroyRequested;
    /**
     * Volatile because runLoop reads it without the lock and requestStop writes it without the
     * lock.
     */
    private volatile boolean stopRequested;
    /**
     * Set when the app thread ends, after tearDown; destroyXlet waits until it is true.
     */
    private boolean finished;
    private boolean paused;
    /**
     * Receives posts. The app thread trades it with dispatchBuffer under the lock each tick.
     */
    private ArrayList pendingMessages;
    private ArrayList dispatchBuffer;

    public void initXlet(XletContext xletContext) throws XletStateChangeException {
        try {
            if (this.isLoggingEnabled()) {
                Logger.initLogging();
            }
            Logger.logObject(1, "start initXlet", xletContext);
            synchronized (this) {
                // Resetting here gives posters a fresh pending list before the thread exists.
                this.appThread = null;
                this.context = xletContext;
                this.destroyRequested = false;
                this.finished = false;
                this.paused = false;
                this.pendingMessages = new ArrayList();
            }
        }
        finally {
            Logger.logObject(1, "end initXlet", xletContext);
        }
    }

    public void startXlet() throws XletStateChangeException {
        try {
            Logger.logMessage(1, "start startXlet");
            synchronized (this) {
                // The first start creates the thread; later starts only clear the pause flag and
                // wake it.
                if (this.appThread == null) {
                    this.startThread();
                } else {
                    this.restartApplication();
                }
            }
        }
        finally {
            Logger.logMessage(1, "end startXlet");
        }
    }

    public void pauseXlet() {
        try {
            Logger.logMessage(1, "start pauseXlet");
            synchronized (this) {
                // Only sets the flag; the thread notices at its next tick, so a dispatch already
                // under way completes.
                this.paused = true;
            }
        }
        finally {
            Logger.logMessage(1, "end pauseXlet");
        }
    }

    public void destroyXlet(boolean unconditional) throws XletStateChangeException {
        try {
            Logger.logBoolean(1, "start destroyXlet", unconditional);
            synchronized (this) {
                // Nothing to do if the thread never started or has already finished.
                if (this.appThread == null || this.finished) {
                    return;
                }
                this.destroyRequested = true;
                this.stopRequested = true;
                // A paused thread is woken so that it can reach the stop check; otherwise the wait
                // below would not end.
                this.restartApplication();
                try {
                    // The loop guards against spurious wakeups; endApplication sets finished and
                    // notifies.
                    while (!this.finished) {
                        this.wait();
                    }
                }
                catch (InterruptedException interruptedException) {
                    // Interrupt status is restored, and the method returns without the thread
                    // having finished.
                    Thread.currentThread().interrupt();
                }
            }
        }
        finally {
            Logger.logMessage(1, "end destroyXlet");
            Logger.closeLogTargets();
        }
    }

    public void postMessage(Message message) {
        synchronized (this) {
            this.pendingMessages.add(message);
            // The hook runs under the lock with the live pending list.
            this.onQueueChanged(this.pendingMessages);
        }
    }

    public void requestStop() {
        try {
            Logger.logMessage(1, "start exit");
            // runLoop exits after the tick in progress finishes.
            this.stopRequested = true;
        }
        finally {
            Logger.logMessage(1, "end exit");
        }
    }

    public void runApplication() {
        Logger.logMessage(1, "runApplication");
        // Exceptions from setUp or the loop are logged. tearDown and endApplication run in the
        // finally block, so finished gets set even after a failure.
        try {
            this.setUp();
            this.runLoop();
        }
        catch (InterruptedException interruptedException) {
            Logger.logThrowable(1, "runApplication interrupted", interruptedException);
        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger.logThrowable(1, "Application exception", throwable);
        }
        finally {
            try {
                this.tearDown();
            }
            catch (Throwable throwable) {
                Logger.logThrowable(1, "tearDown exception", throwable);
            }
            this.endApplication();
        }
    }

    public void setUp() throws InterruptedException {
        Logger.logMessage(1, "setUp");
    }

    public void runLoop() throws InterruptedException {
        while (!this.stopRequested) {
            this.tick();
        }
    }

    public void tearDown() {
        Logger.logMessage(1, "tearDown");
    }

    public boolean updateApplication() {
        Logger.logMessage(1, "updateApplication");
        return false;
    }

    public void tick() throws InterruptedException {
        this.handlePause();
        // Non-short-circuit OR: both steps must run every tick.
        boolean busy = this.dispatchPendingMessages() | this.updateApplication();
        if (!busy) {
            // Idle ticks sleep 1 ms so the loop does not spin.
            Thread.sleep(1L);
        }
    }

    public void onPaused() {
        Logger.logMessage(1, "paused");
    }

    public void onRestarted() {
        Logger.logMessage(1, "restarted");
    }

    /** Where a resume point is kept so that it outlives this xlet: the player's registers. */
    public RegisterAccess getResumeStore() {
        return RegisterAccess.getInstance();
    }

    public synchronized XletContext getContext() {
        return this.context;
    }

    protected boolean dispatchPendingMessages() throws InterruptedException {
        if (this.dispatchBuffer == null) {
            // The buffer is created on the first tick.
            this.dispatchBuffer = new ArrayList();
        }
        // Swap buffers so messages can be dispatched outside the lock.
        synchronized (this) {
            ArrayList buffer = this.dispatchBuffer;
            this.dispatchBuffer = this.pendingMessages;
            this.pendingMessages = buffer;
        }
        int count = this.dispatchBuffer.size();
        for (int i = 0; i < count; ++i) {
            Message message = (Message)this.dispatchBuffer.get(i);
            this.dispatchMessage(message);
        }
        // Cleared so the next swap hands an empty list back to posters.
        this.dispatchBuffer.clear();
        // True when at least one message was dispatched.
        return count > 0;
    }

    protected void dispatchMessage(Message message) throws InterruptedException {
        Logger.logObject(1, "Dispatch message", message);
        message.dispatch();
    }

    protected void onQueueChanged(ArrayList messages) {
    }

    private void endApplication() {
        Logger.logMessage(1, "start endOfApplicationThread");
        synchronized (this) {
            this.finished = true;
            // If destroyXlet is waiting it is only notified; if the thread ends on its own, the
            // context is told the xlet is destroyed.
            if (this.destroyRequested) {
                Logger.logMessage(1, "notifyAll");
                this.notifyAll();
            } else {
                Logger.logMessage(1, "notifyDestroyed");
                this.context.notifyDestroyed();
            }
        }
    }

    private Thread createAppThread() {
        // Yields a name like App[unnamed.MessageQueueXlet].
        Thread thread = new StartupThread(this, "App[" + this.getClass().getName() + "]");
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }

    private void handlePause() throws InterruptedException {
        if (this.isPaused()) {
            // The hooks bracket the wait, so onRestarted runs only after startXlet or destroyXlet
            // clears paused.
            this.onPaused();
            this.waitForRestart();
            this.onRestarted();
        }
    }

    private void waitForRestart() throws InterruptedException {
        try {
            Logger.logMessage(1, "start waitForRestart");
            synchronized (this) {
                while (this.paused) {
                    this.wait();
                }
            }
        }
        finally {
            Logger.logMessage(1, "end waitForRestart");
        }
    }

    private void restartApplication() {
        try {
            Logger.logMessage(1, "start restartApplicationThread");
            synchronized (this) {
                this.paused = false;
                this.notifyAll();
            }
        }
        finally {
            Logger.logMessage(1, "end restartApplicationThread");
        }
    }

    private synchronized boolean isPaused() {
        return this.paused;
    }

    private void startThread() {
        this.appThread = this.createAppThread();
        this.appThread.start();
    }

    protected boolean isLoggingEnabled() {
        return true;
    }
}
