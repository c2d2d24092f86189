package unnamed;

/**
 * A list of tracks to choose from. Each time it is shown, focus starts at the track in use and the
 * page's marker is brought up to date; Enter applies the focused entry.
 */
public abstract class TrackSelector extends BaseNavigator {
    public TrackSelector(BaseMenuXlet host, NavigationNode parent, MenuPage page, int count,
            String inTransition, String outTransition) {
        super(host, parent, page, count, inTransition, outTransition);
    }

    /** The menu index of the track in use. */
    protected abstract int findCurrentIndex();

    /** Marks the track in use on the page. */
    public abstract void updateSelection();

    /** Applies the entry at index. */
    public abstract void selectItem(int index);

    public void onIndexChanged(int index) {
        showIndex(findCurrentIndex());
        super.onIndexChanged(getIndex());
    }

    public void onShow() {
        updateSelection();
    }

    public void onFocusedIndex(int index) {
        selectItem(index);
    }
}
