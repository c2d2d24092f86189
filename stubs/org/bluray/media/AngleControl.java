/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public interface AngleControl extends javax.media.Control {
    void selectAngle(int angle) throws InvalidAngleException;
    void addAngleChangeListener(AngleChangeListener listener);
}
