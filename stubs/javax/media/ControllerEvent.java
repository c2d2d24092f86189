/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public class ControllerEvent extends java.util.EventObject {
    public ControllerEvent(Controller from) {
        super(from);
    }

    public String toString() {
        return getClass().getName() + "[source=" + source + "]";
    }
}
