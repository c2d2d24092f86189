/*
 * Controls a menu page's item highlight and its paging arrows. highlightItem shows one entry of
 * the inherited buttons array at full opacity and hides the rest. scrollTo names the up or down
 * arrow on a ButtonBar, hands the item range to a ButtonPairState, and calls notifyEnd on each.
 */
package unnamed;

public class ArrowPager extends MenuPage
{
    protected ButtonBar buttonBar;
    protected ButtonPairState pager;

    public ArrowPager(ComponentRegistry2 registry, int groupId, BaseMenuXlet host) {
        super(registry, groupId, host);
        buttonBar = new ButtonBar(host.getPlaybackListener(), this.page);
        pager = new ButtonPairState(host.getPlaybackListener(), this.page);
    }
    
    public void highlightItem(int index) {
        // An index outside the array leaves every button at opacity 0.
        for (int i = 0; i < this.buttons.length; ++i) {
            if (i == index) {
                this.buttons[i].setOpacity(100);
            }
            else {
                this.buttons[i].setOpacity(0);
            }
        }
    }
    
    public void scrollTo(final int firstItem, final int lastItem, final boolean directionUp) {
        if (firstItem == lastItem) {
            return;
        }
        if (directionUp) {
            this.buttonBar.selectName("uniUpArrow");
            this.buttonBar.notifyEnd();
        }
        else {
            this.buttonBar.selectName("uniDownArrow");
            this.buttonBar.notifyEnd();
        }
        this.pager.setActivePair(firstItem, lastItem);
        this.pager.notifyEnd();
    }
}
