package unnamed;

/**
 * Told of every position a scroller steps through, and when it has reached its end.
 */
public interface ScrollListener {
    void onStep(int index);

    void onFinish();
}
