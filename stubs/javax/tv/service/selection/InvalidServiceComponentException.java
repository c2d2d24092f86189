/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.tv.service.selection;

import javax.tv.locator.Locator;

public class InvalidServiceComponentException extends ServiceContextException {
    public InvalidServiceComponentException(Locator component) {
        super(String.valueOf(component));
    }
}
