/*
 * Treats a chapter list as two interleaved columns, with even indices on the left and odd ones on
 * the right. Up and down move one index within the list, and down can close the menu. Left and
 * right jump two indices with wraparound, then tell a ChapterListView style which item gained
 * focus.
 */
package unnamed;

public class GridNavigator2 extends ChapterSelectMenu {

    public GridNavigator2(BaseMenuXlet xlet, NavigationNode parent, MenuPage page, String inTransition, String outTransition) {
        super(xlet, parent, page, inTransition, outTransition);
    }

    public void moveUp() {
        // On an even index, up only plays the scroll sound; on an odd index it steps back one.
        if (isLeftColumn()) {
            SoundEffects.playScroll();
        } else {
            movePrevious();
        }
    }

    public void moveDown() {
        // Down from an odd index, or from the last item, closes the menu instead of moving.
        if (!isLeftColumn() || getIndex() == this.getSize() - 1) {
            this.host.closeMenu();
        } else {
            moveNext();
        }
    }

    public void moveLeft() {
        int next;
        if (getIndex() == 0) {
            // From index 0, left wraps to the last even index: with 7 items that is 6, and with 8
            // items it is also 6.
            next = isEvenIndex(getSize() - 1) ? getSize() - 1 : getSize() - 2;
        } else if (getIndex() == 1) {
            // From index 1, left goes to the last item, whatever its parity.
            next = getSize() - 1;
        } else {
            next = getIndex() - 2;
        }

        setIndex(next);
        if (this.getStyle() instanceof ChapterListView) {
            ((ChapterListView)this.getStyle()).onLastItemFocus(this.getIndex());
        }
    }

    public void moveRight() {
        int index;
        if (getIndex() == getSize() - 1) {
            // From the last item, right returns to the top of the same column: 0 if the index is
            // even, 1 if it is odd.
            index = isEvenIndex(getIndex()) ? 0 : 1;
        } else if (getIndex() == getSize() - 2) {
            // From the next-to-last item, right goes to 0 if the index is even, and to the last
            // item if it is odd.
            index = isEvenIndex(getIndex()) ? 0 : this.getSize() - 1;
        } else {
            index = getIndex() + 2;
        }

        setIndex(index);
        if (getStyle() instanceof ChapterListView) {
            ((ChapterListView)getStyle()).onFirstItemFocus(getIndex());
        }
    }

    public boolean isLeftColumn() {
        return getIndex() % 2 == 0;
    }

    public boolean isEvenIndex(int n) {
        return n % 2 == 0;
    }
}
