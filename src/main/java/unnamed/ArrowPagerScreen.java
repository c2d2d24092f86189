/*
 * Gives the same highlight and paging-arrow control as ArrowPager, but field initializers create
 * the ButtonBar and ButtonPairState instead of the constructor.
 */
package unnamed;

public class ArrowPagerScreen extends MenuPage
{
    /**
     * Field initializers run after the superclass constructor returns, so the MenuPage constructor
     * must already have set xlet and page.
     */
    protected ButtonBar buttonBar = new ButtonBar(xlet.getPlaybackListener(), page);
    protected ButtonPairState pager = new ButtonPairState(xlet.getPlaybackListener(), page);
    
    public ArrowPagerScreen(final ComponentRegistry2 registry, final int groupId, final BaseMenuXlet host) {
        super(registry, groupId, host);
    }
    
    public void selectItem(final int index) {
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
        // No paging happens when both ends of the range are equal.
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
