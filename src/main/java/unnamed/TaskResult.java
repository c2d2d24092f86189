package unnamed;

import com.lormevio.bluray.msg.Message;

/**
 * Carries a finished task's outcome back to the queue's thread, where the task handles it.
 */
class TaskResult implements Message {
    private final Task task;
    private final int flags;
    private final Object result;
    private final Throwable error;

    TaskResult(Task task, int flags, Object result, Throwable error) {
        this.task = task;
        this.flags = flags;
        this.result = result;
        this.error = error;
    }

    public void dispatch() {
        this.task.onFinished(this.flags, this.result, this.error);
    }

    public String toString() {
        return "TaskResult[" + this.task + "," + this.flags + "]";
    }
}
