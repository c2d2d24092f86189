/*
 * Reads and writes fixed general-purpose registers of the Blu-ray player through RegisterAccess,
 * so every value lives in the player rather than in this object. Flags are written as 1 or 0 and
 * read as true only when equal to 1. The time stamp spans two registers as high and low words.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

public class PlayerRegisters2 implements PlayerState3 {
    private final RegisterAccess registers;

    public PlayerRegisters2() {
        this.registers = RegisterAccess.getInstance();
    }

    public void notifyMenuHidden() {
        // Register 504 is set to 1 here and cleared to 0 by clearPending; isAvailable is true only
        // while it holds 1.
        this.registers.setGPR(504, 1);
    }

    public void clearPending() {
        this.registers.setGPR(504, 0);
    }

    public boolean isAvailable() {
        return this.registers.getGPR(504) == 1;
    }

    /**
     * Register 497: 0 until the menu first plays (intro), 2 while the menu plays, 1 once released.
     */
    public void release() {
        this.registers.setGPR(497, 1);
    }

    public void reset() {
        // Sets phase 2, the menu-playing value that isMenuActive checks.
        this.registers.setGPR(497, 2);
    }

    public boolean shouldPlayIntro() {
        return this.registers.getGPR(497) == 0;
    }

    public boolean shouldShowMenu() {
        return this.registers.getGPR(497) == 1;
    }

    public boolean isMenuActive() {
        return this.registers.getGPR(497) == 2;
    }

    public int getPlaylist() {
        return this.registers.getGPR(512);
    }

    public void setPlaylist(int value) {
        this.registers.setGPR(512, value);
    }

    public void setSecondaryIndex(int value) {
        this.registers.setGPR(520, value);
    }

    public int getPrimary() {
        return this.registers.getGPR(516);
    }

    public void setPrimaryIndex(int value) {
        this.registers.setGPR(516, value);
    }

    public int getActiveMarker() {
        return this.registers.getGPR(522);
    }

    public void setActiveMarker(int value) {
        this.registers.setGPR(522, value);
    }

    public boolean isEnabled() {
        // Only 1 reads as enabled; any other value reads as disabled.
        return this.registers.getGPR(515) == 1;
    }

    public void setEnabled(boolean value) {
        this.registers.setGPR(515, value ? 1 : 0);
    }

    public void setSecondaryEnabled(boolean value) {
        this.registers.setGPR(521, value ? 1 : 0);
    }

    public long getTimeStamp() {
        // Masking with 0xFFFFFFFF stops sign extension, so a register holding -1 gives 4294967295
        // rather than -1.
        long high = this.registers.getGPR(507) & 0xFFFFFFFFL;
        long low = this.registers.getGPR(508) & 0xFFFFFFFFL;
        // E.g. high 1 and low 5 combine to 4294967301.
        return high << 32 | low;
    }

    public void setTime(long value) {
        // Splits into a high word in 507 and a low word in 508, so getTimeStamp returns the same
        // long.
        int low = (int)value;
        // The unsigned shift moves the top word down unchanged, so 4294967301 splits into high 1
        // and low 5.
        int high = (int)(value >>> 32);
        this.registers.setGPR(507, high);
        this.registers.setGPR(508, low);
    }

    public int getCount() {
        return this.registers.getGPR(498);
    }

    public void setCount(int value) {
        this.registers.setGPR(498, value);
    }

    public boolean isLocked() {
        // Reads register 502, the same register setStatusA writes.
        return this.registers.getGPR(502) == 1;
    }

    public void setStatusA(boolean value) {
        this.registers.setGPR(502, value ? 1 : 0);
    }

    public int getTitle() {
        return this.registers.getGPR(506);
    }

    public void setTitle(int value) {
        this.registers.setGPR(506, value);
    }

    public boolean getFlag() {
        return this.registers.getGPR(509) == 1;
    }

    public void setFlag(boolean value) {
        this.registers.setGPR(509, value ? 1 : 0);
    }

    public void setStatusB(boolean value) {
        this.registers.setGPR(510, value ? 1 : 0);
    }

    public int getMode() {
        return this.registers.getGPR(511);
    }

    public void setMode(int value) {
        this.registers.setGPR(511, value);
    }

    public void setStatusC(boolean value) {
        this.registers.setGPR(513, value ? 1 : 0);
    }

    public int getChapter() {
        return this.registers.getGPR(514);
    }

    public void setChapter(int value) {
        this.registers.setGPR(514, value);
    }

    public void setStatusD(boolean value) {
        this.registers.setGPR(517, value ? 1 : 0);
    }

    public void setSpeed(int value) {
        // Register 518 backs both setSpeed and getSpeed; rate uses 519.
        this.registers.setGPR(518, value);
    }

    public int getSpeed() {
        return this.registers.getGPR(518);
    }

    public int getRate() {
        return this.registers.getGPR(519);
    }

    public void setRate(int value) {
        this.registers.setGPR(519, value);
    }
}
