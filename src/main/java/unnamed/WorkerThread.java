package unnamed;

/**
 * The thread that runs a TaskQueue's tasks.
 */
class WorkerThread extends Thread {
    private final TaskQueue queue;

    WorkerThread(TaskQueue queue) {
        super("TaskQueue");
        this.queue = queue;
    }

    public void run() {
        TaskQueue.runWorker(this.queue);
    }
}
