/*
 * Builds a started PlaylistMenu on a paused app queue and checks its first-run flow: intro
 * playlist 13 starts, its end moves to looping playlist 120 under a PlaybackMenuScreen, and
 * selecting index 0 starts feature playlist 800.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

import title.DuneXletUHD01;

public class PlaylistMenuTest {
    private PlaylistMenu startedMenu() throws Exception {
        AppThreadQueue queue = new AppThreadQueue();
        ItemRemover.attach(queue.getContext(), queue);
        // The player's events wait in the paused queue: the items' states are the menu's own.
        queue.pauseXlet();
        DuneXletUHD01 host = new DuneXletUHD01();
        PlaylistMenu menu = new PlaylistMenu(host, StreamTables.playlists);
        // The host's playback and canvas are set before initialize, and GPR 497 and PSR 20 are
        // zeroed just before startApplication.
        host.playback = menu;
        host.canvas = new FrameScheduler(40);
        menu.initialize();
        // A first run: the menu has never played, no trailer before the feature.
        RegisterAccess.getInstance().setGPR(497, 0);
        RegisterAccess.getInstance().setPSR(20, 0);
        menu.startApplication();
        return menu;
    }

    @Test
    public void theIntroEndsInTheLoopingMenu() throws Exception {
        PlaylistMenu menu = startedMenu();
        PlaybackItem intro = menu.getPlaylistById(13);
        // State 1 is what the tests expect of a playlist just started.
        assertEquals(1, intro.getState());
        // The end is called directly, since the paused queue holds back the player's own events.
        intro.onPlaybackEnd();
        PlaybackItem loop = menu.getDefaultPlaylist();
        assertEquals(120, loop.getId());
        assertEquals(1, loop.getState());
        assertTrue(loop.getListener() instanceof PlaybackMenuScreen);
    }

    @Test
    public void playFromTheMenuStartsTheFeature() throws Exception {
        PlaylistMenu menu = startedMenu();
        menu.selectIndex(0);
        assertEquals(800, menu.getPlaylistState().getId());
        assertEquals(1, menu.getPlaylistState().getState());
    }
}
