/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public class MediaTimeSetEvent extends ControllerEvent {
    private final Time time;

    public MediaTimeSetEvent(Controller from, Time newMediaTime) {
        super(from);
        time = newMediaTime;
    }

    public Time getMediaTime() {
        return time;
    }
}
