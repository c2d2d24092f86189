/*
 * Drives the menu navigators with synthetic key presses against a host subclass that only records
 * what they ask of it. The image tracker is set once per class, the registry is rebuilt and run
 * before each test, and the bar helper builds the two-page navigator the other screens return to.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Button;
import java.awt.event.KeyEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class NavigatorTest {
    private SceneManager registry;

    /** The disc's host, recording where the navigators send it. */
    static class Host extends title.DuneXletUHD01 {
        boolean playing;
        NavigationNode shown;
        int played = -1;
        int closed;
        int audio;

        Host() {
            canvas = new FrameScheduler(40);
            playback = createPlayback();
        }

        /**
         * playing is set by a test to make the navigators act as during playback.
         */
        public boolean isPlaybackActive() { return playing; }
        public void showScreen(NavigationNode screen) { shown = screen; }
        public void playItem(int index) { played = index; }
        public void closeMenu() { closed++; }
        public void setAudioTrack(int track) { audio = track; }
    }

    @BeforeClass
    public static void initTracker() {
        // Image loading needs a tracker bound to an AWT component; one Panel serves the whole
        // class.
        ImageLoader.initTracker(new java.awt.Panel());
    }

    /** Fresh screens for each test, as the buttons keep their states. */
    @Before
    public void loadScreens() throws InterruptedException {
        registry = new MenuController(new FrameScheduler(40));
        // The screens are built from the registry only after run has loaded it.
        registry.run();
    }

    private static void press(NavigationNode node, int key) {
        // A KEY_PRESSED event with no key char, passed straight to handleKey without AWT focus.
        node.handleKey(new KeyEvent(new Button(), KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    private static int state(MenuPage page, int button) {
        // The tests expect state 1 for the focused button and 0 for an unfocused one.
        return ((Toggleable) page.buttons[button]).getState();
    }

    private RemoteKeyHandler bar(Host host) {
        // The bar gets two pages, built from screens 100 and 101; during playback it moves on the
        // page getStyle returns then, as the playback test shows.
        return new RemoteKeyHandler(host, new ItemSelectionView(registry, 100, host),
                new HighlightStateMenu(registry, 101, host), "SlideIn", "SlideOut");
    }

    @Test
    public void theBarStepsRightAndUpOpensTheScenes() {
        Host host = new Host();
        RemoteKeyHandler bar = bar(host);
        host.tertiaryEffect = new SlideSubMenu(host, bar, new MenuPage(registry, 102, host), "SlideIn", "SlideOut");
        // Right moves focus from index 0 to 1 and lights button 1.
        press(bar, KeyEvent.VK_RIGHT);
        assertEquals(1, bar.getIndex());
        assertEquals(1, state(bar.getStyle(), 1));
        // Up from the bar opens the sub-menu placed in tertiaryEffect.
        press(bar, KeyEvent.VK_UP);
        assertSame(host.tertiaryEffect, host.shown);
    }

    @Test
    public void duringPlaybackTheBarMovesOnThePopUpPage() {
        Host host = new Host();
        RemoteKeyHandler bar = bar(host);
        MenuPage main = bar.getStyle();
        host.playing = true;
        press(bar, KeyEvent.VK_RIGHT);
        assertEquals(1, state(bar.getStyle(), 1));
        // The key moved focus on the other page, leaving the main page's button 1 unlit.
        assertEquals(0, state(main, 1));
    }

    @Test
    public void theScenesStripPlaysTheChapterChosenAndDownGoesBack() {
        Host host = new Host();
        SlideSubMenu scenes = new SlideSubMenu(host, bar(host), new ChapterListView(registry, 102, host), "SlideIn", "SlideOut");
        press(scenes, KeyEvent.VK_RIGHT);
        press(scenes, KeyEvent.VK_RIGHT);
        // Two rights from index 0 reach entry 2, so Enter plays item 2.
        press(scenes, KeyEvent.VK_ENTER);
        assertEquals(2, host.played);
        // Down leaves the strip by closing the menu once.
        press(scenes, KeyEvent.VK_DOWN);
        assertEquals(1, host.closed);
    }

    @Test
    public void theAudioGridStepsByColumnsAndSetsTheTrackChosen() {
        Host host = new Host();
        GridNavigator audio = new GridNavigator(host, bar(host), new ChapterMenuLayout(registry, 104, host), "SlideIn", "SlideOut");
        press(audio, KeyEvent.VK_RIGHT);
        // Right goes from 0 to 1 and down adds 2, landing on index 3.
        press(audio, KeyEvent.VK_DOWN);
        assertEquals(3, audio.getIndex());
        // A further down closes the menu.
        press(audio, KeyEvent.VK_DOWN);
        assertEquals(1, host.closed);
        // Enter after that sets audio track 4.
        press(audio, KeyEvent.VK_ENTER);
        assertEquals(4, host.audio);
    }
}
