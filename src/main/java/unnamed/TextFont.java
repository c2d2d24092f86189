package unnamed;

import java.awt.Graphics2D;

/**
 * A bitmap font: each character of charset is a glyph cut from one strip image at stripX/stripY,
 * widths wide and height high. The pen moves by the character's advance plus the kerning of the
 * pair; characters outside charset draw nothing and advance 0.
 */
public class TextFont {
    private ClippedImage strip;
    private int[] stripX;
    private int[] stripY;
    private int[] widths;
    private int height;
    private int baseline;
    private String charset;
    private int[] advances;
    private KerningPair[] kerning;
    private int lineHeight;

    public TextFont(ClippedImage strip, int[] stripX, int[] stripY, int[] widths, int height, int baseline,
            String charset, int[] advances, KerningPair[] kerning, int lineHeight) {
        this.strip = strip;
        this.stripX = stripX;
        this.stripY = stripY;
        this.widths = widths;
        this.height = height;
        this.baseline = baseline;
        this.charset = charset;
        this.advances = advances;
        this.kerning = kerning;
        this.lineHeight = lineHeight;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getAscent() {
        return baseline;
    }

    public int getHeight() {
        return height;
    }

    public int getCharAdvance(char c) {
        int i = charset.indexOf(c);
        return i < 0 ? 0 : advances[i];
    }

    /**
     * The advance of a followed by b: a's advance plus the kerning of the pair, if one is listed.
     */
    public int getPairAdvance(char a, char b) {
        int advance = getCharAdvance(a);
        for (int i = 0; i < kerning.length; i++) {
            int k = kerning[i].getKerning(a, b);
            if (k != -1)
                return advance + k;
        }
        return advance;
    }

    public int getStringWidth(String text) {
        int width = 0;
        for (int i = 0, n = text.length(); i < n; i++)
            width += getPairAdvance(text.charAt(i), i < n - 1 ? text.charAt(i + 1) : 0);
        return width;
    }

    public void drawText(Graphics2D g, String text, int x, int y) {
        drawText(g, text, x, y, 100);
    }

    /**
     * Draws with the glyphs' top at y, every size and advance scaled by scale percent.
     */
    public void drawText(Graphics2D g, String text, int x, int y, int scale) {
        int pen = 0;
        for (int i = 0, n = text.length(); i < n; i++) {
            char c = text.charAt(i);
            int k = charset.indexOf(c);
            if (k >= 0) {
                int left = x + pen * scale / 100;
                strip.drawSubImage(g, left, y, left + widths[k] * scale / 100, y + height * scale / 100,
                        stripX[k], stripY[k], stripX[k] + widths[k], stripY[k] + height);
            }
            pen += getPairAdvance(c, i < n - 1 ? text.charAt(i + 1) : 0);
        }
    }
}
