/*
 * Holds parallel per-glyph tables for a thirteen-character clock font, all indexed by the glyph's
 * position in charset. init wraps them, together with the shared font strip, into a TextFont and
 * then builds a lookup from digit value to glyph position. init must run before metrics is read.
 * buildDigitIndex also records, once, the widest advance among digits 0 to 5, the widest over all
 * ten digits, and the colon's advance.
 */
package unnamed;

public class ClockFontTables {
    public static TextFont metrics;
    /**
     * Entry n is where glyph n starts in the strip, and each equals the previous start plus the
     * previous glyph's width: 0 + 7 = 7, 7 + 12 = 19, and so on up to 125 + 3 = 128.
     */
    public static int[] startOffsets = { 0, 7, 19, 31, 44, 56, 68, 80, 92, 105, 117, 125, 128 };
    public static int[] zeros = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    public static int[] widths = { 7, 12, 12, 13, 12, 12, 12, 12, 13, 12, 8, 3, 6 };
    public static int height = 18;
    public static int baseline = 7;
    public static String charset = "1234567890/:-";
    public static int[] advances = { 11, 13, 13, 13, 13, 13, 13, 13, 13, 13, 10, 5, 8 };
    public static KerningPair[] kerningPairs =  new KerningPair[0];
    public static int lineHeight = 18;

    private static int[] digitIndex = null;
    private static int maxFirstWidth = 0; // Maximum width for the first 6 digits
    private static int maxLateWidth; // Maximum width over all ten digits
    private static int colonWidth; // Width of the colon character
    private static int[] indexCache = null;
    private static int pending = 0;

    public static void init() {
        metrics = new TextFont(
                FontAssets.fontStrip,
                startOffsets,
                zeros,
                widths,
                height,
                baseline,
                charset,
                advances,
                kerningPairs,
                lineHeight
        );
        buildDigitIndex();
    }


    public static void buildDigitIndex() {
        // The guard makes the index build at most once, even though a second init call still
        // rebuilds metrics.
        if (digitIndex != null) {
            return;
        }

        digitIndex = new int[11];
        // Slot d holds the charset position of digit d and slot 10 the colon; '0' is the tenth
        // character of charset, so digitIndex[0] is 9.
        digitIndex[0] = charset.indexOf("0");
        digitIndex[1] = charset.indexOf("1");
        digitIndex[2] = charset.indexOf("2");
        digitIndex[3] = charset.indexOf("3");
        digitIndex[4] = charset.indexOf("4");
        digitIndex[5] = charset.indexOf("5");
        digitIndex[6] = charset.indexOf("6");
        digitIndex[7] = charset.indexOf("7");
        digitIndex[8] = charset.indexOf("8");
        digitIndex[9] = charset.indexOf("9");
        digitIndex[10] = charset.indexOf(":");

        int i = 0;
        // Digits 0 to 5 map to advances 13, 11, 13, 13, 13 and 13, so maxFirstWidth ends at 13; i
        // leaves this loop at 6 and the next loop continues from there.
        while (i < 6) {
            int w = advances[digitIndex[i++]];

            if (w > maxFirstWidth) {
                maxFirstWidth = w;
            }
        }

        // Seeding from the first maximum makes this the maximum over all ten digits, not only 6 to
        // 9.
        maxLateWidth = maxFirstWidth;
        while (i < 10) {
            int w = advances[digitIndex[i++]];

            if (w > maxLateWidth) {
                maxLateWidth = w;
            }
        }

        // The colon sits at charset position 11, which gives an advance of 5.
        colonWidth = advances[digitIndex[10]];
    }
}
