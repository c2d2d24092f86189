/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.havi.ui;

import standin.platform.SceneHost;

/** Hands out the same scene until it is disposed. */
public class HSceneFactory {
    private static final HSceneFactory INSTANCE = new HSceneFactory();

    public static HSceneFactory getInstance() {
        return INSTANCE;
    }

    public synchronized HScene getDefaultHScene() {
        HScene scene = SceneHost.getScene();
        return scene != null ? scene : new HScene();
    }
}
