/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public class RateChangeEvent extends ControllerEvent {
    private final float rate;

    public RateChangeEvent(Controller from, float newRate) {
        super(from);
        rate = newRate;
    }

    public float getRate() {
        return rate;
    }

    public String toString() {
        return getClass().getName() + "[source=" + source + ",rate=" + rate + "]";
    }
}
