/*
 * Base for scene holders. It keeps a map of scenes keyed by Integer layer id and a current scene,
 * and leaves release and run to subclasses.
 */
package unnamed;

import java.util.HashMap;

public abstract class SceneManager implements ComponentRegistry2
{
    protected HashMap scenes;
    protected Scene currentScene;
    
    public SceneManager(PlaybackListener listener)
    {        
        scenes = new HashMap();
    }
    
    public Scene getRootContainer()
    {
        return currentScene;
    }
    
    public MenuScreen2 getComponent(int layerId)
    {
        // Returns null when no scene is stored under the id, and throws ClassCastException if the
        // stored value is not a MenuScreen2.
        return (MenuScreen2)scenes.get(new Integer(layerId));
    }
    
    public abstract void release();
    public abstract void run() throws InterruptedException;
}
