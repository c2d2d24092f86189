/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.tv.media;

import javax.media.Controller;
import javax.tv.locator.Locator;

public abstract class MediaSelectEvent extends java.util.EventObject {
    private final Locator[] selection;

    public MediaSelectEvent(Controller source, Locator[] selection) {
        super(source);
        this.selection = selection;
    }

    public Locator[] getSelection() {
        return selection;
    }

    public String toString() {
        return getClass().getName() + "[" + java.util.Arrays.asList(selection) + "]";
    }
}
