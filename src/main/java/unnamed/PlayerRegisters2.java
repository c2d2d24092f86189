package unnamed;

import org.bluray.system.RegisterAccess;

/**
 * Holds no state of its own. Every accessor reads or writes one player general-purpose register,
 * so values outlive any instance.
 */
public class PlayerRegisters2 implements PlayerState3 {
    private final RegisterAccess registers;

    public PlayerRegisters2() {
        this.registers = RegisterAccess.getInstance();
    }

    public void enterMode() {
        // Register 504 is written here but read by no method of this class.
        this.registers.setGPR(504, 1);
    }

    public void exitMode() {
        // Writing 1 makes both isInactive, which needs 0, and isActive, which needs 2, return
        // false.
        this.registers.setGPR(497, 1);
    }

    public boolean isInactive() {
        return this.registers.getGPR(497) == 0;
    }

    public boolean isActive() {
        return this.registers.getGPR(497) == 2;
    }

    public int getSelection() {
        return this.registers.getGPR(512);
    }

    public void setSelection(int value) {
        this.registers.setGPR(512, value);
    }

    public void setSecondarySelection(int value) {
        this.registers.setGPR(520, value);
    }

    public int getPrimary() {
        return this.registers.getGPR(516);
    }

    public void setPrimary(int value) {
        this.registers.setGPR(516, value);
    }

    public void setAuxValue(int value) {
        this.registers.setGPR(522, value);
    }

    public boolean isEnabled() {
        // Only an exact 1 reads as true. Booleans are written as 1 or 0.
        return this.registers.getGPR(515) == 1;
    }

    public void setEnabled(boolean value) {
        this.registers.setGPR(515, value ? 1 : 0);
    }

    public void setVisible(boolean value) {
        this.registers.setGPR(521, value ? 1 : 0);
    }

    public long getTimestamp() {
        // The masks stop a negative low word from sign-extending over the high word: high 1 and
        // low -1 give 0x1FFFFFFFF.
        long high = this.registers.getGPR(507) & 0xFFFFFFFFL;
        long low = this.registers.getGPR(508) & 0xFFFFFFFFL;
        return high << 32 | low;
    }

    public void setTimestamp(long value) {
        // Splits into a high word in 507 and a low word in 508, so getTimestamp returns the same
        // long.
        int low = (int)value;
        int high = (int)(value >>> 32);
        this.registers.setGPR(507, high);
        this.registers.setGPR(508, low);
    }

    public int getCounter() {
        return this.registers.getGPR(498);
    }

    public void setCounter(int value) {
        this.registers.setGPR(498, value);
    }

    public boolean isLocked() {
        return this.registers.getGPR(502) == 1;
    }

    public void lock() {
        this.registers.setGPR(502, 1);
    }

    public int getLevel() {
        return this.registers.getGPR(506);
    }

    public void setLevel(int value) {
        this.registers.setGPR(506, value);
    }

    public boolean isFlagSet() {
        return this.registers.getGPR(509) == 1;
    }

    public void setFlag(boolean value) {
        this.registers.setGPR(509, value ? 1 : 0);
    }

    public void setFlagB(boolean value) {
        this.registers.setGPR(510, value ? 1 : 0);
    }

    public int getMode() {
        return this.registers.getGPR(511);
    }

    public void setMode(int value) {
        this.registers.setGPR(511, value);
    }

    public void setFlagC(boolean value) {
        this.registers.setGPR(513, value ? 1 : 0);
    }

    public int getStatus() {
        return this.registers.getGPR(514);
    }

    public void setStatus(int value) {
        this.registers.setGPR(514, value);
    }

    public void setFlagD(boolean value) {
        this.registers.setGPR(517, value ? 1 : 0);
    }

    public void setValue(int value) {
        this.registers.setGPR(518, value);
    }

    public int getValue() {
        return this.registers.getGPR(519);
    }

    public void setLimit(int value) {
        this.registers.setGPR(519, value);
    }
}
