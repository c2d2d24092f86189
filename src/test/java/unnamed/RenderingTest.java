/*
 * Tests two renderer paths: the clock font placing glyphs by advance, and dirty-region repainting
 * that merges nearby boxes and repaints only the items they overlap. The font test paints a strip
 * in which each glyph has its own red value, so an output pixel tells which glyph landed there.
 * The repaint test records the clip of each paint through a probe overlay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormevio.bluray.msg.Message;
import com.lormevio.bluray.msg.MessageQueue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.Test;

public class RenderingTest {

    /** Records the clip of every paint, which is the dirty box being repainted. */
    static class Probe extends Overlay {
        /**
         * One Rectangle per paint, in paint order.
         */
        ArrayList clips = new ArrayList();

        Probe(Canvas parent, int l, int t, int r, int b) {
            // The bounds are written to the inherited fields after construction.
            super(parent, 100, 1);
            left = l;
            top = t;
            right = r;
            bottom = b;
        }

        protected void paintContent(Graphics2D g) {
            clips.add(g.getClipBounds());
        }
    }

    @Test
    public void clockFontPlacesGlyphsByAdvance() {
        // Glyph k of the strip is painted in colour k + 1.
        BufferedImage strip = new BufferedImage(134, 18, BufferedImage.TYPE_INT_ARGB);
        Graphics2D s = strip.createGraphics();
        for (int k = 0; k < 13; k++) {
            s.setColor(new Color(k + 1, 0, 0));
            // Each glyph fills its own start offset and width in the strip, all 18 rows high.
            s.fillRect(ClockFontTables.startOffsets[k], 0, ClockFontTables.widths[k], 18);
        }
        // init runs after the strip is installed; the text box below takes its metrics from
        // ClockFontTables.
        FontAssets.fontStrip = new ClippedImage(strip, "font_strip", 0, 0, 134, 18);
        ClockFontTables.init();
        BufferedImage out = new BufferedImage(100, 40, BufferedImage.TYPE_INT_ARGB);
        // "1" is glyph 0 (7 wide, advance 11), ":" glyph 11 (3 wide, advance 5), "2" glyph 1.
        new TextBox(new ComponentRepainter(), ClockFontTables.metrics, "1:2", 1, 10, 5, 80, 30, 1)
                .paint(out.createGraphics());
        // "1" starts at (10,5) and is 7 wide and 18 high, so (16,22) is its last pixel and x 17
        // lies past it.
        assertEquals(1, out.getRGB(10, 5) >> 16 & 255);
        assertEquals(1, out.getRGB(16, 22) >> 16 & 255);
        assertEquals(0, out.getRGB(17, 5) >>> 24);
        // ":" starts 11 further, at x 21, and is 3 wide, so x 24 is empty; "2" starts 5 later, at
        // 26.
        assertEquals(12, out.getRGB(21, 5) >> 16 & 255);
        assertEquals(0, out.getRGB(24, 5) >>> 24);
        assertEquals(2, out.getRGB(26, 5) >> 16 & 255);
        // Row 23 lies just below the 18 rows that start at row 5.
        assertEquals(0, out.getRGB(26, 23) >>> 24);
    }

    @Test
    public void nearbyDirtyRegionsMergeAndOnlyOverlappingItemsRepaint() {
        // A queue that drops every posted message is enough for initScene.
        SceneDisplay.initScene(new MessageQueue() {
            public void postMessage(Message m) {
            }
        });
        SceneDisplay.show();
        // A 1920×1080 surface; the widened boxes are clipped to it.
        Surface.create(1920, 1080);
        try {
            ComponentRepainter root = new ComponentRepainter();
            Probe a = new Probe(root, 0, 0, 200, 200);
            Probe b = new Probe(root, 550, 550, 560, 560);
            a.setSelected(true);
            b.setSelected(true);
            // The first repaint clears the probes' initial dirty state, and the clips are emptied
            // so only the regions below count.
            root.repaintDirty();
            a.clips.clear();
            b.clips.clear();

            root.repaintRegion(0, 0, 100, 100);
            root.repaintRegion(110, 0, 150, 50); // within 20 px: grows the first box
            root.repaintRegion(500, 500, 600, 600);
            assertTrue(root.repaintDirty());
            // Each box is painted one pixel wider on every side, within the screen.
            assertEquals(1, a.clips.size());
            // The boxes (0,0)-(100,100) and (110,0)-(150,50) are within 20 px and merge into
            // (0,0)-(150,100); widened by 1 and clipped at 0, that gives width 151 and height 101.
            assertEquals(new Rectangle(0, 0, 151, 101), a.clips.get(0));
            assertEquals(1, b.clips.size());
            // (500,500)-(600,600) widened by 1 becomes 499..601, 102 on each side; b lies only in
            // this box and a only in the first, so each paints once.
            assertEquals(new Rectangle(499, 499, 102, 102), b.clips.get(0));
            // Once the dirty boxes have been painted, a second call finds nothing to paint and
            // returns false.
            assertFalse(root.repaintDirty());
        } finally {
            Surface.destroy();
            SceneDisplay.release();
        }
    }
}
