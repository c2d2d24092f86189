/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.system;

/** The player's registers for the whole run: 128 PSRs, 4096 GPRs (all 0 at start). */
public class RegisterAccess {
    private static final RegisterAccess INSTANCE = new RegisterAccess();
    private final int[] psr = new int[128];
    private final int[] gpr = new int[4096];

    public static RegisterAccess getInstance() {
        return INSTANCE;
    }

    public synchronized int getGPR(int num) {
        return gpr[num];
    }

    public synchronized int getPSR(int num) {
        return psr[num];
    }

    public synchronized void setGPR(int num, int value) {
        gpr[num] = value;
    }

    /** Not BD-J API: the player itself writes its PSRs. */
    public synchronized void setPSR(int num, int value) {
        psr[num] = value;
    }
}
