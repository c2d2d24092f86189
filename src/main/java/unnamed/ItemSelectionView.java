/*
 * Menu page whose first column has a separate focused look: while focused, item 0 uses states 3 to
 * 5 instead of 0 to 2. Each state change also runs enter or exit effects and sets the same state
 * on every sub-item in the column.
 */
package unnamed;

public class ItemSelectionView extends MenuPage {
    protected boolean focused;

    public ItemSelectionView(ComponentRegistry2 componentRegistry, int index, BaseMenuXlet owner) {
        super(componentRegistry, index, owner);
    }

    /**
     * For a focused column 0, states 0 to 2 become 3 to 5. Focus fires on state 1 or 4 unless the
     * item is already in state 2. Unfocus fires on state 0 or 5.
     */
    protected void applyState(int column, int state) {
        if (column == 0 && this.isFocused()) {
            state += 3;
        }
        if (this.enterEffects != null && (state == 1 || state == 4) && this.getItem(column).getState() != 2) {
            this.runEnterEffects(column);
        }
        if (this.exitEffects != null && (state == 0 || state == 5)) {
            this.runExitEffects(column);
        }
        if (this.enterScaleUp != null && (state == 1 || state == 4) && this.getItem(column).getState() != 2) {
            this.runEnterScale(column);
        }
        if (this.exitScaleDown != null && (state == 0 || state == 5)) {
            this.runExitScale(column);
        }
        // The shifted state is stored, so a later read of item 0 can be 3 to 5.
        this.getItem(column).setState(state);
        if (this.subItems != null) {
            for (int i = 0; i < this.subItems.length; ++i) {
                this.getSubItem(i, column).setState(state);
            }
        }
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        // Modulo 3 recovers the base state, so a focus change re-applies it in the new range. E.g.
        // state 4 becomes 1, then 4 again if still focused, or stays 1 when unfocused.
        this.applyState(0, this.getItem(0).getState() % 3);
    }

    protected boolean isFocused() {
        return this.focused;
    }
}
