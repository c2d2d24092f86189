package unnamed;

/**
 * The scenes strip of slide mode: each step left or right also slides the strip's cursor.
 */
public class SlideSubMenu extends SubMenu {
    public SlideSubMenu(BaseMenuXlet host, NavigationNode parent, MenuPage page,
            String inTransition, String outTransition) {
        super(host, parent, page, inTransition, outTransition);
    }

    protected void moveLeft() {
        super.moveLeft();
        ((ChapterListView) getStyle()).onLastItemFocus(getIndex());
    }

    protected void moveRight() {
        super.moveRight();
        ((ChapterListView) getStyle()).onFirstItemFocus(getIndex());
    }
}
