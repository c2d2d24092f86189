package unnamed;

/**
 * Something the frame scheduler ticks once a frame until it is finished. time is the clock in
 * milliseconds, or -1 unless needsClock asks for it.
 */
public interface Effect {
    void start();

    void stop();

    void tick(int delta, int time);

    boolean isFinished();

    boolean needsClock();
}
