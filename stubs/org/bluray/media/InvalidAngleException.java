/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public class InvalidAngleException extends Exception {
    public InvalidAngleException(String reason) {
        super(reason);
    }
}
