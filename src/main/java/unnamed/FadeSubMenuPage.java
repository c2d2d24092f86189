package unnamed;

/**
 * The scenes page of fade mode: PagedItemMenu.itemsPerPage thumbnails to a page, with one button per
 * page after the entries.
 */
public class FadeSubMenuPage extends MenuPage {
    protected int pageButton;

    public FadeSubMenuPage(ComponentRegistry2 registry, int id, BaseMenuXlet host) {
        super(registry, id, host);
    }

    /** Shows the thumbnails of one page and hides the others. */
    public void showPage(int pageIndex) {
        for (int i = 0; i < secondLines.length; i++)
            secondLines[i].setSelected(PagedItemMenu.pageOf(i) == pageIndex);
    }

    public void changePage(int from, int to, boolean forward) {
        showPage(to);
        pageButton += to - from;
    }

    public void setPageButton(int index) {
        pageButton = index;
        markFocused(index);
    }

    /** Puts the button of the shown page into state. */
    public void applyFocusState(int state) {
        applyState(pageButton, state);
    }
}
