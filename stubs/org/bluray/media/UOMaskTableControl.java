/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public interface UOMaskTableControl extends javax.media.Control {
    void addUOMaskTableEventListener(UOMaskTableListener listener);
}
