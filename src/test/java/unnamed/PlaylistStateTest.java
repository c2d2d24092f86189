/*
 * Checks the stream choice for German audio on the second playlist table: audio stream 6, forced
 * subtitle stream 16, subtitle stream 3, and no default subtitle (-1).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import title.DuneXletUHD01;

public class PlaylistStateTest {
    private final PlaylistState feature = new PlaylistState(new DuneXletUHD01(), StreamTables.playlists[1], null);

    @Test
    public void germanAudioGetsItsForcedSubtitles() {
        assertEquals(6, feature.findPrimaryStream(Language.GERMAN));
        assertEquals(16, feature.findForcedSecondary(Language.GERMAN));
        assertEquals(3, feature.findSecondaryStream(Language.GERMAN));
        assertEquals(-1, feature.findDefaultSecondary(Language.GERMAN));
        assertTrue(feature.isForcedSecondary(16));
    }
}
