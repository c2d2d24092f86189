/*
 * Scene manager that creates the menu image and font assets and registers each menu screen under a
 * numeric scene id. run blocks until those assets are loaded, and release frees them again.
 */
package unnamed;

public class MenuController extends SceneManager {
    private MenuAssets assets;
    private FontAssets fonts = new FontAssets();

    public MenuController(PlaybackListener host) {
        super(host);
        assets = new MenuAssets();
        currentScene = new Scene(host);
        ClockFontTables.init();
        registerScreens(host);
    }

    /**
     * Each screen is built once here and stored in the scenes map under its id; putting a second
     * screen with the same id would replace the first.
     */
    protected void registerScreens(PlaybackListener host) {
        scenes.put(new Integer(100), new ThemeMenuScreen(host));
        scenes.put(new Integer(101), new BottomControlScreen(host));
        scenes.put(new Integer(104), new ChapterMenu(host));
        scenes.put(new Integer(105), new SubtitleMenuScreen2(host));
        scenes.put(new Integer(102), new MainMenuScene(host));
        scenes.put(new Integer(109), new ProgressPanelLayout(host));
        scenes.put(new Integer(110), new MenuScreen(host));
        scenes.put(new Integer(111), new SubtitleScene(host));
        scenes.put(new Integer(112), new ButtonLayoutScreen(host));
        scenes.put(new Integer(3), new StartupScreen(host));
    }

    /**
     * Waits for the images first, then the fonts; an interrupt during either wait is thrown to the
     * caller.
     */
    public void run() throws InterruptedException {
        assets.awaitImages();
        fonts.waitLoaded();
    }

    public void release() {
        assets.releaseImages();
        fonts.releaseImage();
    }
}
