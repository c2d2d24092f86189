/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.tv.locator;

public class InvalidLocatorException extends Exception {
    public InvalidLocatorException(Locator locator, String reason) {
        super(reason);
    }
}
