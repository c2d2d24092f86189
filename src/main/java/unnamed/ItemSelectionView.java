package unnamed;

public class ItemSelectionView extends MenuPage {
    protected boolean focused;

    public ItemSelectionView(ComponentRegistry2 componentRegistry, int index, BaseMenuXlet owner) {
        super(componentRegistry, index, owner);
    }

    /**
     * For a focused column 0, rows 0 to 2 become 3 to 5. Focus fires on row 1 or 4 unless the item
     * is already in state 2. Unfocus fires on row 0 or 5.
     */
    protected void applyState(int column, int row) {
        if (column == 0 && this.isFocused()) {
            row += 3;
        }
        if (this.enterEffects != null && (row == 1 || row == 4) && this.getItem(column).getState() != 2) {
            this.runEnterEffects(column);
        }
        if (this.exitEffects != null && (row == 0 || row == 5)) {
            this.runExitEffects(column);
        }
        if (this.enterScaleUp != null && (row == 1 || row == 4) && this.getItem(column).getState() != 2) {
            this.runEnterScale(column);
        }
        if (this.exitScaleDown != null && (row == 0 || row == 5)) {
            this.runExitScale(column);
        }
        this.getItem(column).setState(row);
        if (this.subItems != null) {
            for (int i = 0; i < this.subItems.length; ++i) {
                this.getSubItem(i, column).setState(row);
            }
        }
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        // Modulo 3 drops any earlier offset, so state 4 becomes 1, which is shifted again only if
        // focused.
        this.applyState(0, this.getItem(0).getState() % 3);
    }

    protected boolean isFocused() {
        return this.focused;
    }
}
