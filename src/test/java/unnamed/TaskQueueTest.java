/*
 * Checks that a TaskQueue running on an app-thread queue executes a task and reports its outcome
 * on the app thread, with flags 1 for a result and 3 for a thrown error, also after a stop and
 * restart. The run helper starts a fresh queue, restarts it if asked, enqueues one probe, waits
 * for onFinished, then stops the task queue and destroys the app thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TaskQueueTest {
    /** A task whose execute returns the given result or throws it; its outcome is recorded. */
    private static class Probe implements Task {
        final Object outcome;
        final CountDownLatch finished = new CountDownLatch(1);
        int flags;
        Throwable error;
        Thread thread;

        Probe(Object outcome) { this.outcome = outcome; }
        public int getPriority() { return 1; }
        /**
         * Throws the outcome if it is a Throwable and otherwise returns it, so one probe class
         * covers both paths.
         */
        public Object execute() throws Throwable {
            if (outcome instanceof Throwable) throw (Throwable) outcome;
            return outcome;
        }
        /**
         * Records what the queue reports and the thread it reports on, then releases the waiting
         * test.
         */
        public void onFinished(int flags, Object result, Throwable error) {
            this.flags = flags;
            this.error = error;
            this.thread = Thread.currentThread();
            finished.countDown();
        }
        public void cancel() {}
    }

    private static Probe run(Object outcome, boolean restarted) throws Exception {
        AppThreadQueue app = new AppThreadQueue();
        TaskQueue tasks = new TaskQueue(app);
        tasks.start();
        if (restarted) {
            // Stops and starts the same queue, so the task below is the first after a restart.
            tasks.stop();
            tasks.start();
        }
        Probe probe = new Probe(outcome);
        tasks.enqueue(probe);
        // A queue that never finishes the task fails here after five seconds instead of hanging.
        assertTrue(probe.finished.await(5, TimeUnit.SECONDS));
        // onFinished must arrive on the app queue's dispatcher thread.
        assertSame(app.dispatcher, probe.thread);
        // The task queue is stopped before the app thread it reports to is destroyed.
        tasks.stop();
        app.destroyXlet(true);
        return probe;
    }

    @Test
    public void errorComesBackOnTheAppThread() throws Exception {
        IllegalStateException failure = new IllegalStateException();
        Probe probe = run(failure, false);
        // Flags 3 for an error, against 1 for a plain result in the restart test.
        assertEquals(3, probe.flags);
        assertSame(failure, probe.error);
    }

    @Test
    public void aQueueStoppedAndStartedAgainRunsWhatComesAfter() throws Exception {
        assertEquals(1, run("done", true).flags);
    }
}
