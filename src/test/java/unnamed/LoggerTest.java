/*
 * Boots the disc's xlet from a copy of the disc folder whose properties files switch core logging
 * on and ask the logger for file and screen output. It then waits for the main menu screen, logs
 * one line, and counts that line in the log files under the binding-unit folder. The count helper
 * totals matching lines across every file of one name in a tree, so a line written twice shows as
 * 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.player.XletHost;
import title.DuneXletUHD01;

public class LoggerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The lines of the log file of that name that hold the text. */
    private static int count(File root, String name, String text) throws Exception {
        // The count is summed over every file with that name anywhere under the root, not just the
        // first found.
        int lines = 0;
        for (Iterator i = Files.walk(root.toPath()).iterator(); i.hasNext();) {
            Path path = (Path) i.next();
            // Only the file name is matched, so a log in any subfolder counts.
            if (path.getFileName().toString().equals(name)) {
                for (Iterator l = Files.readAllLines(path).iterator(); l.hasNext();) {
                    lines += ((String) l.next()).contains(text) ? 1 : 0;
                }
            }
        }
        return lines;
    }

    /**
     * A disc whose boot settings turn core logging on and whose logger settings ask for the file
     * and the screen: the menu still reaches its bar, and a line logged lands once in each file.
     */
    @Test
    public void coreAndFileLogsEachGetALineOnce() throws Exception {
        final File disc = folder.newFolder("disc");
        final Path from = new File(System.getProperty("bluray.vfs.root")).toPath();
        // Copies the disc tree into a temporary folder so the properties written below leave the
        // shared disc unchanged; Files.walk yields each folder before its contents, so folders
        // exist before their files are copied.
        for (Iterator i = Files.walk(from).iterator(); i.hasNext();) {
            Path path = (Path) i.next();
            Files.copy(path, disc.toPath().resolve(from.relativize(path).toString()), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(new File(disc, "BDMV/JAR/88888/boot.properties").toPath(), "core.logging=true\n".getBytes());
        Files.write(new File(disc, "BDMV/JAR/88888/logger.properties").toPath(), "file.logging=1\ndisplay.logging=1\n".getBytes());
        File bound = folder.newFolder("buda");
        // Both roots are set before the xlet is created, so it reads the copied disc and the test
        // looks for its logs in the temporary binding folder.
        System.setProperty("bluray.vfs.root", disc.getPath());
        System.setProperty("bluray.bindingunit.root", bound.getPath());

        DuneXletUHD01 xlet = new DuneXletUHD01();
        xlet.initXlet(new XletHost("title.DuneXletUHD01", 0x7FFF0001, 0x4000, new String[0]));
        xlet.startXlet();
        // Polls for up to 20 seconds (400 × 50 ms) until the main effect exists and is the current
        // screen.
        for (int i = 0; i < 400 && (xlet.mainEffect == null || xlet.getCurrentScreen() != xlet.mainEffect); i++) {
            Thread.sleep(50);
        }
        assertSame(xlet.mainEffect, xlet.getCurrentScreen());
        Logger.logMessage(1, "a line of the test");
        xlet.destroyXlet(true);
        // Exactly one copy in each of core.log and logger.log.
        assertEquals(1, count(bound, "core.log", "a line of the test"));
        assertEquals(1, count(bound, "logger.log", "a line of the test"));
    }
}
