/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public class StartEvent extends TransitionEvent {
    public StartEvent(Controller from, int previous, int current, int target, Time mediaTime, Time timeBaseTime) {
        super(from, previous, current, target);
    }
}
