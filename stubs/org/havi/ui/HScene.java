/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.havi.ui;

import java.awt.Container;

import standin.platform.SceneHost;

/** Shown full screen (1920x1080) in its own undecorated window, see SceneHost. */
public class HScene extends Container {
    protected HScene() {
        SceneHost.host(this);
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        SceneHost.show(this, visible);
    }

    public synchronized void dispose() {
        SceneHost.dispose(this);
    }
}
