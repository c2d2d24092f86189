/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.dvb.ui;

import java.awt.image.BufferedImage;

/** An ARGB BufferedImage (the player's class is a bare Image, which Java2D would not draw). */
public class DVBBufferedImage extends BufferedImage {
    public DVBBufferedImage(int width, int height) {
        super(width, height, TYPE_INT_ARGB);
    }

    public void dispose() {
        flush();
    }
}
