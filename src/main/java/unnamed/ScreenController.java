/*
 * Sets up the scene manager. The constructor creates the sprite and font holders, starts on a
 * plain Scene, builds the clock font tables and registers ten screens under integer ids. run
 * blocks until the sprite images and then the fonts have loaded, and release frees both.
 */
package unnamed;

public class ScreenController extends SceneManager {
    private MenuSpriteSheet spriteSheet;
    private FontAssets fontAssets = new FontAssets();

    public ScreenController(PlaybackListener listener) {
        super(listener);
        spriteSheet = new MenuSpriteSheet();
        currentScene = new Scene(listener);
        // The clock tables are built before any screen is constructed, so the screens created in
        // registerHandlers can read ClockFontTables.metrics.
        ClockFontTables.init(); // Initialize clock font tables
        registerHandlers(listener);
    }

    protected void registerHandlers(PlaybackListener listener) {
        // Each id appears once in this list; the insertion order differs from numeric order, with
        // 102 after 105 and 3 last.
        scenes.put(new Integer(100), new NavigationScene(listener));
        scenes.put(new Integer(101), new AltMenuScreen(listener));
        scenes.put(new Integer(104), new ChapterSelectScreen2(listener));
        scenes.put(new Integer(105), new SubtitleMenuScreen(listener));
        scenes.put(new Integer(102), new ChapterSelectScreen(listener));
        scenes.put(new Integer(109), new ProgressBarOverlay(listener));
        scenes.put(new Integer(110), new GlyphLayout(listener));
        scenes.put(new Integer(111), new AudioSubtitleMenu(listener));
        scenes.put(new Integer(112), new MainMenu(listener));
        scenes.put(new Integer(3), new MenuLayout(listener));
    }

    /**
     * Blocks until the sprite sheets and then the font assets have loaded.
     */
    public void run() throws InterruptedException {
        spriteSheet.loadImages();
        fontAssets.waitLoaded();
    }

    public void release() {
        spriteSheet.releaseImages();
        fontAssets.releaseImage();
    }
}
