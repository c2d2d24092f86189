/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public interface PanningControl extends javax.media.Control {
    void setLeftRight(float leftRight);
    void setFrontRear(float frontRear);
}
