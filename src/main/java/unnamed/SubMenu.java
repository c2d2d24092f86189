package unnamed;

/**
 * A menu opened from the bar (the scenes). Left and right move, down goes back to the bar, and
 * Enter plays the focused entry. The hooks below are where subclasses change that.
 */
public class SubMenu extends BaseNavigator {
    /** What each entry does, where entries are actions rather than chapters. */
    protected MenuAction[] actions;
    /** The state the entry of the shown page is kept in. */
    protected int focusState = 2;

    public SubMenu(BaseMenuXlet host, NavigationNode parent, MenuPage page, String inTransition,
            String outTransition) {
        super(host, parent, page, inTransition, outTransition);
    }

    public MenuAction getAction(int index) {
        return actions != null ? actions[index] : null;
    }

    public void onIndexChanged(int index) {
        selectItem(index);
    }

    /** Shows the page with the entry at index focused. */
    public void selectItem(int index) {
        super.onIndexChanged(index);
    }

    protected void onSelectionChanged(int previousIndex, int currentIndex) {
        highlight(previousIndex, currentIndex);
    }

    protected void highlight(int previousIndex, int currentIndex) {
        super.onSelectionChanged(previousIndex, currentIndex);
    }

    public void onFocusedIndex(int index) {
        activate(index);
    }

    /** Closes the menu and plays from the chapter at index. */
    public void activate(int index) {
        host.restoreState();
        host.playItem(index);
    }

    protected void moveUp() {
        resetView();
    }

    protected void moveDown() {
        hideOverlay();
    }

    public void resetView() {
        SoundEffects.playScroll();
    }

    public void hideOverlay() {
        host.closeMenu();
    }
}
