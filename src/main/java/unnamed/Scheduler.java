package unnamed;

/**
 * Runs a Refreshable once on the application thread after a delay. Scheduling one that is still
 * pending restarts its delay.
 */
public interface Scheduler {
    void schedule(long delay, Refreshable target);

    void cancel(Refreshable target);

    boolean isScheduled(Refreshable target);
}
