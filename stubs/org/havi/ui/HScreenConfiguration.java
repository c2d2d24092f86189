/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.havi.ui;

import java.awt.Dimension;

public abstract class HScreenConfiguration {
    HScreenConfiguration() {
    }

    public Dimension getPixelResolution() {
        return new Dimension(1920, 1080);
    }
}
