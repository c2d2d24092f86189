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
    protected void updateState(int column, int row) {
        if (column == 0 && this.isFocused()) {
            row += 3;
        }
        if (this.focusHandlers != null && (row == 1 || row == 4) && this.getItem(column).getState() != 2) {
            this.fireFocus(column);
        }
        if (this.unfocusHandlers != null && (row == 0 || row == 5)) {
            this.fireUnfocus(column);
        }
        if (this.focusEffects != null && (row == 1 || row == 4) && this.getItem(column).getState() != 2) {
            this.playFocusEffect(column);
        }
        if (this.unfocusEffects != null && (row == 0 || row == 5)) {
            this.playUnfocusEffect(column);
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
        this.updateState(0, this.getItem(0).getState() % 3);
    }

    protected boolean isFocused() {
        return this.focused;
    }
}
