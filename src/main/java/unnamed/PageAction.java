/*
 * Action tied to one page index: execute calls restoreState on the owner, then plays the item at
 * that index.
 */
package unnamed;

class PageAction extends ActionBase
{
    private final int pageIndex;
    private final PagedItemMenu menu;
    
    PageAction(final PagedItemMenu menu, final BaseMenuXlet host, final int pageIndex) {
        super(host);
        this.menu = menu;
        this.pageIndex = pageIndex;
    }
    
    public void execute() {
        this.owner.restoreState();
        this.owner.playItem(this.pageIndex);
    }
}
