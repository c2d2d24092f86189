/*
 * Exercises ItemRemover once it is attached to an app-thread queue: a playlist played to a chapter
 * mark, the end of a replaced playlist, and a change of offset sequence reaching the 3-D
 * handshake. Each test builds its own queue, attaches it before playing, and destroys it at the
 * end so its app thread stops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.media.Controller;
import javax.media.EndOfMediaEvent;
import javax.media.Time;

import org.junit.Test;

import standin.platform.PlaylistPlayer;

public class ItemRemoverTest {
    @Test
    public void playingAPlaylistReachesAChapterMark() throws Exception {
        final AppThreadQueue queue = new AppThreadQueue();
        final CountDownLatch reached = new CountDownLatch(1);
        // The slots hold the last mark, the last chapter and the count of start callbacks; -1
        // means not yet reached.
        final int[] seen = { -1, -1, 0 };
        final Thread[] on = new Thread[1];
        final Object[] message = new Object[1];
        ItemRemover.attach(queue.getContext(), queue);
        ItemRemover.play(800, 2, new KeyEventAdapter() {
            public void onStart() { seen[2]++; }
            public void onMarkReached(int mark) { seen[0] = mark; }
            public void onChapterReached(int chapter) {
                seen[1] = chapter;
                on[0] = Thread.currentThread();
                // Keeps what the queue last dispatched, so the test can check that the chapter
                // callback came from a playback mark message.
                message[0] = queue.dispatched;
                reached.countDown();
            }
        });
        // The chapter callback arrives asynchronously on the app thread, so the test waits up to
        // five seconds for it.
        assertTrue(reached.await(5, TimeUnit.SECONDS));
        assertTrue(message[0] instanceof PlaybackMarkMessage);
        // The callback must run on the queue's dispatcher thread.
        assertSame(queue.dispatcher, on[0]);
        // A single play call gives exactly one start callback.
        assertEquals(1, seen[2]);
        // Mark 2 is the third chapter: PSR 5 = 3.
        assertEquals(2, seen[0]);
        assertEquals(2, seen[1]);
        queue.destroyXlet(true);
    }

    /** The end of a playlist that a new selection replaces does not end the new target. */
    @Test
    public void theEndOfAReplacedPlaylistIsNotTheNewTargets() throws Exception {
        AppThreadQueue queue = new AppThreadQueue();
        ItemRemover.attach(queue.getContext(), queue);
        // With the queue paused, the new playlist has not started when the end event below is
        // delivered.
        queue.pauseXlet();
        final boolean[] ended = { false };
        ItemRemover.play(13, 0, new KeyEventAdapter() {
            public void onPlaybackEnd() { ended[0] = true; }
        });
        // The old playlist's end arrives before the new one has started.
        ItemRemover.onControllerEvent(new EndOfMediaEvent(PlaylistPlayer.title(), Controller.Started, Controller.Prefetched, Controller.Prefetched, new Time(0)));
        // The end belongs to the replaced playlist, so the new listener's onPlaybackEnd must not
        // fire.
        assertFalse(ended[0]);
        queue.destroyXlet(true);
    }

    /** Once attached, a change of offset sequence that the player reports sets the 3-D handshake's signal. */
    @Test
    public void anOffsetSequenceChangeSignalsTheHandshake() throws Exception {
        AppThreadQueue queue = new AppThreadQueue();
        ItemRemover.attach(queue.getContext(), queue);
        // signaled is read by reflection; getBoolean(null) works because the field is static.
        Field signaled = OffsetSync.class.getDeclaredField("signaled");
        signaled.setAccessible(true);
        PlaylistPlayer.title().setSequenceId(1);
        // The signal is set asynchronously, so the test polls for up to about five seconds (100 ×
        // 50 ms).
        for (int i = 0; i < 100 && !signaled.getBoolean(null); i++) {
            Thread.sleep(50);
        }
        assertTrue(signaled.getBoolean(null));
        queue.destroyXlet(true);
    }
}
