/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public class NoPlayerException extends MediaException {
    public NoPlayerException(String reason) {
        super(reason);
    }
}
