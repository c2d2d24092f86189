/*
 * A navigator screen with one item per button of its menu page. Left and right step the selection,
 * up activates the current item and down closes the host menu. Activating item 0 or item 1 asks
 * the host to show one of two screens.
 */
package unnamed;

public class ChoiceScreen extends BaseNavigator
{
    public ChoiceScreen(BaseMenuXlet host, NavigationNode parent, MenuPage page,
                 String inTransition, String outTransition)
    {
        // The item count equals page.buttons.length, so page must not be null.
        super(host, parent, page, page.buttons.length, inTransition, outTransition);
    }

    public void setIndexIfChanged(int index)
    {
        //intentionally empty
    }

    /**
     * Only indices 0 and 1 lead to a screen. Any other value matches no case, so nothing happens.
     */
    public void onChoice(int index)
    {
        switch (index)
        {
            case 0:
            {
                this.host.showScreen(this.host.innerEffect);
                break;
            }
            case 1:
            {
                this.host.showScreen(this.host.auxEffect);
                break;
            }
        }
    }

    public void onIndexChanged(int index)
    {
        super.onIndexChanged(selectedIndex);
    }

    public void moveLeft()
    {
        movePrevious();
    }

    public void moveRight()
    {
        moveNext();
    }

    /**
     * Up confirms the current item rather than moving the selection, so it acts like a select key.
     */
    public void moveUp()
    {
        onChoice(getIndex());
    }

    public void moveDown()
    {
        this.host.closeMenu();
    }
}
