/*
 * Builds AWT fonts from a name, size and style.
 */
package unnamed;

import java.awt.Font;

public final class FontFactory {
    public static Font create(String name, int size, int style) {
        // Font takes style before size, so the arguments swap here.
        return new Font(name, style, size);
    }
}
