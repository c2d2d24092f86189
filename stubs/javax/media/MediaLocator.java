/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public class MediaLocator implements java.io.Serializable {
    private final String locator;

    public MediaLocator(String locatorString) {
        locator = locatorString;
    }

    public String toExternalForm() {
        return locator;
    }
}
