package unnamed;

/**
 * Asks the player which graphics-priority outputs it offers: the first is the HDR10+ one, the
 * second the Dolby Vision one, which a player announces in the system property
 * dolbyvision.graphicspriority.available. No player property names the first.
 */
public class DisplayModeProbe {
    private static boolean secondOutput;

    public static void query(int timeout) {
        secondOutput = System.getProperty("dolbyvision.graphicspriority.available") != null;
    }

    public static boolean hasFirstOutput() {
        return false;
    }

    public static boolean isFirstOutputReady() {
        return false;
    }

    public static boolean hasSecondOutput() {
        return secondOutput;
    }

    public static boolean isSecondOutputReady() {
        return "true".equals(System.getProperty("dolbyvision.graphicspriority.available"));
    }

    public static int getFirstRank() {
        return 0;
    }

    public static int getSecondRank() {
        return 1;
    }

    /** The first output has no player facility to switch, so these do nothing. */
    public static void enable() {
    }

    public static void disable() {
    }
}
