/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public class AngleChangeEvent extends java.util.EventObject {
    private final int angle;

    public AngleChangeEvent(AngleControl source, int angle) {
        super(source);
        this.angle = angle;
    }

    public int getAngle() {
        return angle;
    }

    public String toString() {
        return getClass().getName() + "[angle=" + angle + "]";
    }
}
