/*
 * Priority queue of tasks run one at a time on a daemon worker thread at minimum priority; each
 * outcome is posted to the message queue as a TaskResult. enqueue, takeNext and the current-task
 * accessors share the queue's lock, and stop sets the stop flag, cancels the running task,
 * interrupts the worker and joins it.
 */
package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import java.util.ArrayList;

public class TaskQueue
{
    private Thread worker;
    private ArrayList pending;
    private Task current;
    private volatile boolean stopped;
    private final MessageQueue messageQueue;

    public TaskQueue(MessageQueue messageQueue)
    {
        this.messageQueue = messageQueue;
        pending = new ArrayList();
    }

    public void start()
    {
        // A second start while a worker exists does nothing.
        if (worker != null)
        {
            return;
        }

        stopped = false;
        worker = new WorkerThread(this);
        worker.setDaemon(true);
        worker.setPriority(Thread.MIN_PRIORITY);
        worker.start();
    }

    public void stop()
    {
        if (worker == null)
        {
            return;
        }

        // The flag is set before interrupting, so the loop exits once the current run returns.
        stopped = true;

        Task task = getCurrent();
        if (task != null)
        {
            task.cancel();
        }

        worker.interrupt();
        try
        {
            worker.join();
        } catch (InterruptedException iox)
        {
            Thread.currentThread().interrupt();
        }

        worker = null;
    }

    public synchronized void enqueue(Task task)
    {
        // Duplicates are found through equals and rejected.
        if (pending.contains(task))
        {
            throw new IllegalArgumentException("Task already queued for execution");
        }

        // Higher priorities go first and ties keep arrival order: with queued priorities 5, 3, 3,
        // a new 3 goes to index 3 and a 4 to index 1.
        pending.add(findInsertIndex(task.getPriority()), task);
        notifyAll();
    }

    private void runLoop()
    {
        while (!stopped)
        {
            runOne();
        }
    }

    private void runOne()
    {
        Task task = null;
        Object result = null;
        // 1 = completed, 2 = interrupted, 3 = errored
        int flags = 0;
        Throwable error = null;

        try
        {
            task = takeNext();
            result = task.execute();

            Logger.logMessage(1, "Task done");
            // Thread.interrupted also clears the flag, so an interrupt during execute does not
            // carry into the next wait.
            flags = Thread.interrupted() ? 2 : 1;
        } catch (InterruptedException x)
        {
            Logger.logThrowable(1, "Task interrupted", x);
            flags = 2;
            // The finally block still runs after this return, so a task that was taken posts its
            // result with flags 2.
            return;
        } catch (Throwable x)
        {
            Logger.logThrowable(1, "Task errored", x);
            flags = 3;
            error = x;
            return;
        } finally
        {
            if (task != null)
            {
                // An interrupt while waiting in takeNext leaves task null, so nothing is posted.
                messageQueue.postMessage(new TaskResult(task, flags, result, error));
            }
            clearCurrent();
        }
    }

    private synchronized Task takeNext()
        throws InterruptedException
    {
        // The loop re-checks after each wake, since notifyAll wakes the worker for any enqueue.
        while (pending.isEmpty())
        {
            wait();
        }

        Task task = (Task)pending.get(0);
        pending.remove(0);
        current = task;
        return task;
    }

    private synchronized void clearCurrent()
    {
        current = null;
    }

    private synchronized Task getCurrent()
    {
        return current;
    }

    /**
     * Called only from the synchronized enqueue, so it reads the list under the lock.
     */
    private int findInsertIndex(int priority)
    {
        ArrayList queue = pending;
        for (int i = 0, n = queue.size(); i < n; i++)
        {
            if (priority > ((Task)queue.get(i)).getPriority())
            {
                return i;
            }
        }

        return queue.size();
    }

    static void runWorker(TaskQueue taskQueue)
    {
        taskQueue.runLoop();
    }
}
