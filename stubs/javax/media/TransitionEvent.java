/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public class TransitionEvent extends ControllerEvent {
    private final int previous;
    private final int current;
    private final int target;

    public TransitionEvent(Controller from, int previous, int current, int target) {
        super(from);
        this.previous = previous;
        this.current = current;
        this.target = target;
    }

    public String toString() {
        return getClass().getName() + "[source=" + source + ",previous=" + previous + ",current=" + current
                + ",target=" + target + "]";
    }
}
