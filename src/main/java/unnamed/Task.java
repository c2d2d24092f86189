/*
 * Contract for queued work: a priority, a body that may throw, a completion callback and
 * cancellation.
 */
package unnamed;

public interface Task
{
    int getPriority ();

    Object execute () throws Throwable;

    void onFinished (int flags, Object result, Throwable error);

    void cancel ();
}
