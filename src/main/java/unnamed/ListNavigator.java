package unnamed;

public class ListNavigator extends ChapterSelectMenu {

    /**
     * -1 means no selection. Otherwise the list splits into two groups at splitIndex.
     */
    protected int splitIndex = -1;
    protected ButtonBar cursor = new ButtonBar(this.host.getPlaybackListener(), this.getStyle().page);

    public ListNavigator(BaseMenuXlet xlet, NavigationNode parent, MenuPage page, String inTransition, String outTransition) {
        super(xlet, parent, page, inTransition, outTransition);
    }

    protected boolean hasSelection() {
        return splitIndex != -1;
    }

    public void moveUp() {
        if (hasSelection()) {
            moveUpWithinGroup();
        } else {
            moveToPrevious();
        }
    }

    protected void moveToPrevious() {
        if (getIndex() == 0) {
            setIndex(getSize() - 1);
        } else {
            movePrevious();
        }
    }

    /**
     * Wrapping from the first item, or stepping up from splitIndex across the group boundary,
     * scrolls the pager before the index moves.
     */
    protected void moveUpWithinGroup() {
        if (getIndex() == 0) {
            ((ArrowPagerScreen)getStyle()).scrollTo(0, 1, true);
            setIndex(getSize() - 1);
        } else {
            if (getIndex() == splitIndex) {
                ((ArrowPagerScreen)getStyle()).scrollTo(1, 0, true);
                movePrevious();
            } else {
                movePrevious();
            }
        }
    }

    public void moveDown() {
        if (hasSelection()) {
            moveDownWithinGroup();
        } else {
            moveToNext();
        }
    }

    protected void moveToNext() {
        if (getIndex() == getSize() - 1) {
            setIndex(0);
        } else {
            moveNext();
        }
    }

    /**
     * Mirrors moveUpWithinGroup: wrapping from the last item, or stepping from splitIndex - 1
     * into group 1, scrolls first.
     */
    protected void moveDownWithinGroup() {
        if (getIndex() == getSize() - 1) {
            ((ArrowPagerScreen)getStyle()).scrollTo(1, 0, false);
            setIndex(0);
        } else {
            if (!hasSelection() || getIndex() != splitIndex - 1) {
                moveNext();
            } else {
                ((ArrowPagerScreen)getStyle()).scrollTo(0, 1, false);
                moveNext();
            }
        }
    }

    /**
     * Left exits the menu. Right only plays the scroll sound.
     */
    public void moveLeft() {
        this.host.closeMenu();
    }

    public void moveRight() {
        SoundEffects.playScroll();
    }

    public void onActivate() {
        super.onActivate();
        ((PagedMenu) host.mainEffect).setShowingAnimated(false);
    }

    /**
     * Chooses the playing or paused look and selects the new index's group before the superclass
     * handles the change.
     */
    public void onIndexChanged(int index) {
        if (this.host.isPlaybackActive()) {
            if (getStyle().page instanceof ClippedImage2) {
                ((ClippedImage2)getStyle().page).showPlaying();
            }
        } else {
            if (getStyle().page instanceof ClippedImage2) {
                ((ClippedImage2)getStyle().page).showPaused();
            }
        }
        ((ArrowPagerScreen)getStyle()).selectItem(groupOf(index));
        super.onIndexChanged(index);
    }

    public void selectItem(int selection) {
        // The cursor is notified before the superclass acts on the selection.
        updateCursor(selection);
        super.selectItem(selection);
    }

    protected void updateCursor(int selection) {
        cursor.notifyIndex(selection);
        cursor.notifyEnd();
    }

    /**
     * With splitIndex 3, indices 0 to 2 give 0 and 3 onward give 1.
     */
    protected int groupOf(int index) {
        // If no selection is active, all entries belong to group 0
        if (!hasSelection()) {
            return 0;
        }

        // If the current index is before splitIndex, it's part of group 0
        // Otherwise, it's part of group 1
        if (index < splitIndex) {
            return 0;
        } else {
            return 1;
        }
    }
}
