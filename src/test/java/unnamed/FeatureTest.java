package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.media.Time;

import org.bluray.system.RegisterAccess;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.platform.PlaylistPlayer;
import standin.platform.SceneHost;
import standin.player.XletHost;
import title.DuneXletUHD01;

/**
 * The menu's jobs around the feature: its sounds, choices made in the menu as the feature shows
 * them, what follows the feature, and resume.
 */
public class FeatureTest {
    private static final int UP = KeyEvent.VK_UP, RIGHT = KeyEvent.VK_RIGHT, LEFT = KeyEvent.VK_LEFT, ENTER = KeyEvent.VK_ENTER;
    private DuneXletUHD01 xlet;

    @Before
    public void startToTheMenuBar() throws Exception {
        startIn("eng");
    }

    /**
     * A disc put in a viewer's player of that language, whose region plays the pre-feature
     * playlist before the feature; no register keeps anything from an earlier test.
     */
    private void startIn(String language) throws Exception {
        RegisterAccess psr = RegisterAccess.getInstance();
        for (int i = 0; i < 4096; i++) {
            psr.setGPR(i, 0);
        }
        for (int i = 16; i <= 18; i++) {
            psr.setPSR(i, LanguageMapper.packCode(language));
        }
        psr.setPSR(20, 1);
        start();
        waitFor(new Condition() { boolean met() { return xlet.mainEffect != null && xlet.getCurrentScreen() == xlet.mainEffect; } });
    }

    private void start() throws Exception {
        xlet = new DuneXletUHD01();
        xlet.initXlet(new XletHost("title.DuneXletUHD01", 0x7FFF0001, 0x4000, new String[0]));
        xlet.startXlet();
    }

    @After
    public void destroy() throws Exception {
        xlet.destroyXlet(true);
    }

    abstract static class Condition {
        abstract boolean met();
    }

    private static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.met(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.met());
    }

    private static void keys(int... codes) throws InterruptedException {
        for (int i = 0; i < codes.length; i++) {
            SceneHost.sendKey(codes[i]);
            Thread.sleep(300);
        }
    }

    private void waitForTheFeature() throws InterruptedException {
        waitFor(new Condition() { boolean met() { return xlet.getPlaybackItem().getId() == 800; } });
        Thread.sleep(300);
    }

    private boolean running(Effect effect) {
        return xlet.getPlaybackListener().isAccepted(effect);
    }

    /** A subtitle chosen in the main menu is on when the feature starts, and the list reopens on it. */
    @Test
    public void aSubtitleChosenInTheMenuReachesTheFeature() throws Exception {
        // Subtitles: from Off, the first entry, then the third (German); then Play.
        keys(RIGHT, RIGHT, RIGHT, UP, RIGHT, RIGHT, ENTER, LEFT, LEFT, LEFT, ENTER);
        waitForTheFeature();
        assertEquals(0x80000000 | 3, RegisterAccess.getInstance().getPSR(2));
        keys(461, RIGHT, RIGHT, RIGHT, UP);
        assertSame(xlet.auxEffect, xlet.getCurrentScreen());
        assertEquals(2, xlet.auxEffect.getIndex());
    }

    /** During the feature the pop-up key shows the bar's pop-up page, and takes it away again. */
    @Test
    public void thePopUpKeyShowsThePopUpBarOverTheFeature() throws Exception {
        keys(ENTER);
        waitForTheFeature();
        keys(461);
        assertSame(xlet.mainEffect, xlet.getCurrentScreen());
        assertSame(((MainNavigator) xlet.mainEffect).popupPage, xlet.mainEffect.getStyle());
        keys(461);
        waitFor(new Condition() { boolean met() { return xlet.getCurrentScreen() == null; } });
    }

    /** The box of component 111 confirms an audio stream chosen in the menu when the feature reports it. */
    @Test
    public void theBoxConfirmsTheAudioChosenWhenTheFeatureReportsIt() throws Exception {
        keys(RIGHT, RIGHT, UP, RIGHT, ENTER, LEFT, LEFT, ENTER);
        waitForTheFeature();
        assertEquals(3, RegisterAccess.getInstance().getPSR(1));
        assertTrue(running(xlet.topBar));
    }

    /** A scene chosen in the menu starts the feature there, and the indicator shows that chapter a while. */
    @Test
    public void aSceneChosenShowsTheChapterIndicator() throws Exception {
        keys(RIGHT, UP, RIGHT, RIGHT, RIGHT, ENTER);
        waitForTheFeature();
        assertTrue(running(xlet.sideBar));
        assertEquals(1, ((Toggleable) xlet.sideBar.page.buttons[3]).getState());
        waitFor(new Condition() { boolean met() { return !running(xlet.sideBar); } });
    }

    /** Fast forward shows the time bar; normal play takes it away. */
    @Test
    public void trickPlayShowsTheTimeBarUntilNormalPlay() throws Exception {
        keys(ENTER);
        waitForTheFeature();
        PlaylistPlayer.title().setRate(2);
        waitFor(new Condition() { boolean met() { return xlet.getCurrentScreen() == xlet.timeoutScreen; } });
        PlaylistPlayer.title().setRate(1);
        waitFor(new Condition() { boolean met() { return xlet.getCurrentScreen() == null; } });
    }

    /** Left by the pop-up's Disc menu, the feature is offered as Resume on the bar, which plays on from there. */
    @Test
    public void theBarResumesTheFeatureWhereThePopUpLeftIt() throws Exception {
        keys(ENTER);
        waitForTheFeature();
        Thread.sleep(1500);
        keys(461, ENTER);
        waitFor(new Condition() { boolean met() { return xlet.getPlaybackItem().getId() == 120 && xlet.getCurrentScreen() != null; } });
        long left = xlet.getPlayer().getPlaylistState().readTimeStamp();
        assertTrue(left > 1000000000L);
        assertTrue(((Toggleable) xlet.mainEffect.style.buttons[0]).getState() >= 3);
        keys(ENTER);
        waitForTheFeature();
        assertTrue(ItemRemover.getMediaTime() >= left);
    }

    /** Started again after it was destroyed during the feature, the xlet asks in box 110 whether to return there. */
    @Test
    public void aNewStartOffersTheReturnToTheFeature() throws Exception {
        keys(ENTER);
        waitForTheFeature();
        Thread.sleep(1500);
        long left = ItemRemover.getMediaTime();
        xlet.destroyXlet(true);
        start();
        waitFor(new Condition() { boolean met() { return xlet.getPlaybackItem() != null && xlet.getPlaybackItem().getId() == 140; } });
        assertSame(xlet.emptyEffect, xlet.getCurrentScreen());
        keys(ENTER);
        waitForTheFeature();
        assertTrue(ItemRemover.getMediaTime() >= left);
        assertEquals(null, xlet.getCurrentScreen());
    }

    /** Counts what it plays. */
    static class Sound extends MediaPlayerWrapper {
        int plays;

        Sound() {
            super("bd://SOUND:01");
        }

        public void play() {
            plays++;
        }
    }

    /** A move on the bar plays the move sound; a choice in a strip plays its select and close sounds, once each. */
    @Test
    public void theBarAndAStripPlayTheirSoundsOnce() throws Exception {
        final Sound move = new Sound(), select = new Sound(), close = new Sound();
        SoundEffects.moveSound = move;
        SoundEffects.errorSound = select;
        SoundEffects.backSound = close;
        keys(RIGHT);
        waitFor(new Condition() { boolean met() { return xlet.mainEffect.getIndex() == 1; } });
        assertEquals(1, move.plays);
        keys(RIGHT, UP, RIGHT);
        waitFor(new Condition() { boolean met() { return xlet.getCurrentScreen() != xlet.mainEffect && move.plays == 3; } });
        keys(ENTER);
        waitFor(new Condition() { boolean met() { return xlet.getCurrentScreen() == xlet.mainEffect; } });
        Thread.sleep(300);
        assertEquals(1, select.plays);
        assertEquals(1, close.plays);
    }

    /** A feature that GPR 602 marks for play mode starts in it, and the register keeps the mark. */
    @Test
    public void theFeatureStartsInPlayModeWhenGpr602SaysSo() throws Exception {
        RegisterAccess.getInstance().setGPR(602, 1);
        keys(ENTER);
        waitForTheFeature();
        assertFalse(ItemRemover.isAutoMode());
        assertEquals(1, RegisterAccess.getInstance().getGPR(602));
        // The feature's stop at the end would keep the mark for the next test's start.
        xlet.clearAudioFlag();
    }

    /** Without the mark, the feature's start leaves play mode and clears GPR 602. */
    @Test
    public void theFeatureStartsOutOfPlayModeWithoutTheMark() throws Exception {
        keys(ENTER);
        waitForTheFeature();
        assertTrue(ItemRemover.isAutoMode());
        assertEquals(-1, RegisterAccess.getInstance().getGPR(602));
    }

    /** The playlists that play from the feature's end until the menu video, in turn. */
    private ArrayList afterTheFeature(int last) throws InterruptedException {
        keys(ENTER);
        waitForTheFeature();
        PlaylistPlayer.title().setMediaTime(new Time(59000000000L));
        ArrayList played = new ArrayList();
        for (int i = 0; i < 600 && !played.contains(new Integer(last)); i++) {
            Integer id = new Integer(xlet.getPlaybackItem().getId());
            if (!id.equals(played.isEmpty() ? null : played.get(played.size() - 1))) {
                played.add(id);
            }
            Thread.sleep(20);
        }
        return played;
    }

    /** After the feature, 52 to 55 play in turn, and then the menu video with its bar. */
    @Test
    public void theTrailersFollowTheFeatureAndThenTheMenu() throws Exception {
        assertEquals(Arrays.asList(new Integer[] { 800, 52, 53, 54, 55, 120 }), afterTheFeature(120));
        waitFor(new Condition() { boolean met() { return xlet.getCurrentScreen() == xlet.mainEffect; } });
    }

    /** With German audio, 49 plays first. */
    @Test
    public void inGermanPlaylist49FollowsTheFeatureFirst() throws Exception {
        xlet.destroyXlet(true);
        startIn("deu");
        assertEquals(Arrays.asList(new Integer[] { 800, 49, 52 }), afterTheFeature(52));
    }

    /**
     * Without the player's graphics-priority property nothing is written; with it, the priority is
     * on over the menu video and off over the feature.
     */
    @Test
    public void theGraphicsPriorityIsOnOverTheMenuVideoOnly() throws Exception {
        assertNull(System.getProperty("dolbyvision.graphicspriority.enabled"));
        xlet.destroyXlet(true);
        System.setProperty("dolbyvision.graphicspriority.available", "true");
        try {
            startIn("eng");
            waitFor(new Condition() { boolean met() { return "true".equals(System.getProperty("dolbyvision.graphicspriority.enabled")); } });
            keys(ENTER);
            waitForTheFeature();
            assertEquals("false", System.getProperty("dolbyvision.graphicspriority.enabled"));
        } finally {
            System.clearProperty("dolbyvision.graphicspriority.available");
            System.clearProperty("dolbyvision.graphicspriority.enabled");
        }
    }
}
