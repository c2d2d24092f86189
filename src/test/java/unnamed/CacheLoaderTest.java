/*
 * Checks the durations and chapter times that the cache loader builds for each playlist in the
 * stream tables.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Hashtable;

import org.junit.Test;

public class CacheLoaderTest {
    /**
     * A chapter's start is read from the endTime field of the TimeCode at that index in the
     * state's tracks.
     */
    private static long chapterStart(PlaybackState state, int chapter) {
        return ((TimeCode) state.tracks.get(chapter)).endTime;
    }

    @Test
    public void cacheGivesEachPlaylistItsDurationAndChapterTimes() {
        Hashtable cache = CacheLoader.load(null);
        for (int i = 0; i < StreamTables.playlists.length; i++)
            assertNotNull("playlist " + StreamTables.playlists[i].getId(), cache.get(new Integer(StreamTables.playlists[i].getId())));
        // The feature: two play items, 60 s, 18 chapters every 3.333 s; the list ends at the duration.
        PlaybackState feature = (PlaybackState) cache.get(new Integer(800));
        assertEquals(60000L, feature.duration);
        // Eighteen chapter entries plus one closing entry at the duration give 19.
        assertEquals(19, feature.tracks.size());
        assertEquals(0L, chapterStart(feature, 0));
        assertEquals(3333L, chapterStart(feature, 1));
        // 17 × 60000 / 18 is 56666.67, kept as 56666, so times are truncated to whole
        // milliseconds; adding the truncated 3333 seventeen times would give 56661 instead.
        assertEquals(56666L, chapterStart(feature, 17));
        assertEquals(60000L, chapterStart(feature, 18));
        assertEquals(8000L, ((PlaybackState) cache.get(new Integer(120))).duration);
    }
}
