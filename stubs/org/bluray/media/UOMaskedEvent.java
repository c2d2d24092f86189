/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public class UOMaskedEvent extends java.util.EventObject {
    public UOMaskedEvent(UOMaskTableControl source, int position) {
        super(source);
    }
}
