/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.tv.media;

import javax.media.Control;
import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.service.selection.InsufficientResourcesException;
import javax.tv.service.selection.InvalidServiceComponentException;

public interface MediaSelectControl extends Control {
    void select(Locator component) throws InvalidLocatorException, InvalidServiceComponentException,
            InsufficientResourcesException, SecurityException;

    void addMediaSelectListener(MediaSelectListener listener);
}
