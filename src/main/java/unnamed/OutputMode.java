package unnamed;

/**
 * The video output mode that slide menus set and restore around themselves. The menu opens no
 * network connection, so playback is never online.
 */
public class OutputMode {
    private static boolean enabled;
    private static int mode;

    public static boolean isConnected() {
        return false;
    }

    public static boolean isReady() {
        return enabled;
    }

    public static boolean isPrimaryMode() {
        return mode == 0;
    }

    public static boolean isSecondaryMode() {
        return mode == 255;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setMode(int newMode, boolean apply) {
        if (apply) {
            mode = newMode;
        }
    }

    public static void restoreMode(byte code) {
        mode = code;
    }
}
