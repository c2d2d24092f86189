package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.player.XletHost;

public class GraphicsBenchmarkTest {
    @Rule
    public TemporaryFolder persistent = new TemporaryFolder();

    private static void store(File score, String speed) throws Exception {
        FileWriter writer = new FileWriter(score);
        writer.write(speed);
        writer.close();
    }

    /** The score stored for the disc gives the tier, without a new measure: under 85 tier 1, else tier 2. */
    @Test
    public void theStoredScoreGivesTheTier() throws Exception {
        System.setProperty("dvb.persistent.root", persistent.getRoot().getPath());
        XletHost context = new XletHost("title.DuneXletUHD01", 0x7FFF0001, 0x4000, new String[0]);
        File score = new File(GraphicsBenchmark.getBenchmarkDir(context), "wbbm.txt");
        score.getParentFile().mkdirs();
        store(score, "84.9");
        assertEquals(1, GraphicsBenchmark.measureTier(context));
        store(score, "85");
        assertEquals(2, GraphicsBenchmark.measureTier(context));
    }
}
