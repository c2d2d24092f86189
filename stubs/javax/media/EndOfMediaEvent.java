/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public class EndOfMediaEvent extends StopEvent {
    public EndOfMediaEvent(Controller from, int previous, int current, int target, Time mediaTime) {
        super(from, previous, current, target, mediaTime);
    }
}
