/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.havi.ui;

public class HScreen {
    private static final HScreen DEFAULT = new HScreen();
    private final HGraphicsDevice graphics = new HGraphicsDevice();

    public static HScreen getDefaultHScreen() {
        return DEFAULT;
    }

    public HGraphicsDevice getDefaultHGraphicsDevice() {
        return graphics;
    }
}
