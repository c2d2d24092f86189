/*
 * Checks that the graphics tier comes from a score already stored in the persistent folder, not
 * from a new measurement, on both sides of the 85 threshold.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.player.XletHost;

public class GraphicsBenchmarkTest {
    @Rule
    public TemporaryFolder persistent = new TemporaryFolder();

    /** The score stored for the disc gives the tier, without a new measure: under 85 tier 1, else tier 2. */
    @Test
    public void theStoredScoreGivesTheTier() throws Exception {
        // Points the persistent root at a temporary folder, so the score file is written and read
        // there.
        System.setProperty("dvb.persistent.root", persistent.getRoot().getPath());
        XletHost context = new XletHost("title.DuneXletUHD01", 0x7FFF0001, 0x4000, new String[0]);
        File score = new File(GraphicsBenchmark.getBenchmarkDir(context), "wbbm.txt");
        score.getParentFile().mkdirs();
        // 84.9 lies just under the threshold and 85 exactly on it, so the pair shows that 85
        // itself gives tier 2.
        Files.write(score.toPath(), "84.9".getBytes());
        assertEquals(1, GraphicsBenchmark.measureTier(context));
        Files.write(score.toPath(), "85".getBytes());
        assertEquals(2, GraphicsBenchmark.measureTier(context));
    }
}
