/*
 * A lazily created singleton logger that sends each message, chosen by bit flags, to standard
 * output, to the DVB test log, or to a list of lines drawn into an off-screen image and copied
 * onto the default HAVi scene. log creates the instance on first use with flags 31, and write
 * sends the message to each enabled output. setFlags creates or releases the image when bit 8
 * changes, redraw repaints it from logLines, and present copies it to the top-right of the screen.
 * createBuffer and releaseBuffer keep a running byte estimate and report it back through log
 * itself.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.LinkedList;

import org.dvb.test.DVBTest;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public class DebugOverlay {
    protected static DebugOverlay instance;

    /**
     * Bit mask: 1 prints to standard output, 4 writes the DVB test log, 8 enables the on-screen
     * list; bits 2 and 16 of the default 31 are not tested anywhere in this class.
     */
    protected int logFlags = 0;
    /**
     * Newest line at the head; write and redraw both synchronize on the list itself before
     * touching it.
     */
    protected LinkedList logLines = new LinkedList();

    protected HScene scene;
    protected Graphics2D graphics;
    protected Font font = new Font(null, Font.BOLD, 16);

    protected Image buffer;
    /**
     * Cap on stored lines; redraw lowers it when the image cannot show that many, and nothing here
     * raises it again.
     */
    protected int maxLines = 100;

    /**
     * Width times height times 4 for each image created here, minus the same for each one
     * released; peakBytes keeps the highest total reached.
     */
    protected long allocatedBytes = 0;
    protected long peakBytes = 0;

    /**
     * These must be set before setFlags creates the image, which happens only once, while redraw
     * clears and clips using whatever values they hold at the time.
     */
    public static int bufferWidth = 1;
    public static int bufferHeight = 1;

    public static void ensureInstance() {
        if (instance != null)
            return;

        instance = new DebugOverlay();
        // instance is assigned before this call on purpose: 31 includes bit 8, so the image is
        // created here, and createBuffer's log call reenters through the now non-null instance.
        instance.setFlags(31);
    }

    public static void log(String str) {
        if (instance == null) {
            ensureInstance();
        }

        instance.write(str);
    }

    protected DebugOverlay() {
        // If getGraphics returns null, every overlay path in write, present and redraw is skipped,
        // and only the text outputs work.
        scene = HSceneFactory.getInstance().getDefaultHScene();
        scene.setBackground(new Color(0, 0, 0, 0));
        graphics = (Graphics2D) scene.getGraphics();
    }

    protected void write(String str) {
        // A null message is logged as the text "null".
        if (str == null)
            str = "" + null;

        // The thread's hashCode prefixes each line so that lines from different threads can be
        // told apart.
        int threadID = Thread.currentThread().hashCode();

        // flag 1: print to standard output
        if ((logFlags & 1) != 0) {
            System.out.println(threadID + " " + str);
        }

        // flag 4: send to the DVB test log
        if ((logFlags & 4) != 0) {
            // An IOException from the test log is swallowed, so the on-screen path below still
            // runs.
            try {
                DVBTest.log("" + threadID, str);
            } catch (IOException e) {

            }
        }

        // flag 8: keep lines for the on-screen overlay
        if ((logFlags & 8) != 0 && graphics != null) {
            synchronized (logLines) {
                // Drops the oldest line once the cap is reached; an equality test is enough
                // because redraw's trimming keeps the size at or below maxLines.
                if (logLines.size() == maxLines) {
                    logLines.removeLast();
                }

                logLines.addFirst(threadID + " " + str);
            }

            // Redraw runs outside this lock and takes it again while reading the lines.
            redraw();
        }
    }

    protected void setFlags(int flags) {
        logFlags = flags;

        // Turning bit 8 on creates the image once; turning it off flushes and releases it, after
        // which redraw and present draw nothing.
        if ((logFlags & 8) != 0) {
            if (buffer == null) {
                buffer = createBuffer(bufferWidth, bufferHeight);
            }
        } else {
            if (buffer != null) {
                buffer.flush();
                releaseBuffer(buffer);
                buffer = null;
            }
        }

        redraw();
    }

    protected void present() {
        // The scene's composite, color and clip are saved and put back afterwards, so the settings
        // used for this copy do not leak to other drawing.
        if ((logFlags & 8) != 0 && buffer != null && graphics != null) {
            Composite c = graphics.getComposite();
            Color s = graphics.getColor();
            Shape clip = graphics.getClip();

            graphics.setComposite(AlphaComposite.Src);
            graphics.setClip(0, 0, 1920, 1080);
            graphics.setColor(Color.green);
            // x = 1920 - bufferWidth - 8 places the image 8 pixels from the right of a 1920-wide
            // screen and 12 pixels down; a 400-wide image lands at x 1512.
            graphics.drawImage(buffer, 1920 - bufferWidth - 8, 12, null);
            graphics.setComposite(c);
            graphics.setColor(s);
            graphics.setClip(clip);
        }

        // sync flushes pending drawing to the display and runs even when nothing was copied.
        Toolkit.getDefaultToolkit().sync();
    }

    /**
     * Lines stack upward from the bottom, newest lowest, each drawn at the margin with its baseline
     * on y. When a line would fall above y = 0, maxLines shrinks to fit and the list is trimmed.
     * For height 100 and lineHeight 20, y reaches -20 at i = 4, so maxLines becomes 5.
     */
    protected void redraw() {
        if (buffer == null) {
            return;
        }

        if (graphics == null) {
            return;
        }

        if ((logFlags & 8) == 0) {
            return;
        }

        // Spacing is the font ascent plus 4 pixels; the first baseline sits one line above the
        // bottom edge.
        int lineHeight = graphics.getFontMetrics(font).getAscent() + 4;
        int margin = 4;
        int y = bufferHeight - lineHeight;

        Graphics2D g = (Graphics2D) buffer.getGraphics();
        g.setClip(0, 0, bufferWidth, bufferHeight);
        // The whole image is cleared first so that lines dropped from the list do not linger on
        // screen.
        g.clearRect(0, 0, bufferWidth, bufferHeight);
        g.setColor(Color.red);
        g.setFont(font);

        synchronized (logLines) {
            for (int i = 0, size = logLines.size(); i < size; i++) {
                String line = (String) logLines.get(i);
                g.drawString(line, margin, y);
                y -= lineHeight;

                if (y >= 0) {
                    continue;
                }

                maxLines = i + 1;
                while (logLines.size() > maxLines) {
                    logLines.removeLast();
                }
                break;
            }
        }

        g.dispose();
        g = null;

        present();
    }

    protected Image createBuffer(int width, int height) {
        if (scene == null) {
            return null;
        }

        Image img = null;

        if (scene != null) {
            // On failure a garbage collection is requested and creation is tried once more; if
            // both attempts fail, null is returned and setFlags stores a null buffer, so redraw
            // does nothing until the flags are set again.
            img = scene.createImage(width, height);

            if (img == null) {
                System.gc();
                img = scene.createImage(width, height);
            }

            if (img != null) {
                // The long cast comes before the multiply, so large sizes cannot overflow int; a
                // 400 by 300 image adds 480000.
                long size = (long) width * height * 4L;
                allocatedBytes += size;
                peakBytes = Math.max(allocatedBytes, peakBytes);

                // Logging here reenters write, and with bit 8 on it may call redraw before
                // setFlags has stored the new image; redraw then returns early.
                log( "IM[B]: + " + width + "x" + height + "=" + size + " => " + allocatedBytes+"" );
            }
        }

        return img;
    }

    protected void releaseBuffer(Image img) {
        if (img != null) {
            // The size is read back from the image itself rather than from bufferWidth and
            // bufferHeight.
            int width = img.getWidth(null);
            int height = img.getHeight(null);

            long size = width * (long) height * 4;
            allocatedBytes -= size;

            log( "IM[R]: - " + width + "x" + height + "=" + size + " => " + allocatedBytes+"" );
        } else {
            log("release: null image");
        }
    }
}
