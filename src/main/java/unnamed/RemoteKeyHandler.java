/*
 * Routes remote-control keys for a menu navigator. While playback is active, key 461 restores the
 * host's state; the arrows and ENTER then go to navigation calls and are consumed. UP does not
 * move the selection but calls activateCurrent, which for selection indices 1 to 4 passes
 * selectedIndex to activateItem.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class RemoteKeyHandler extends MainNavigator
{
    public RemoteKeyHandler(BaseMenuXlet host, MenuPage mainPage, MenuPage popupPage, String inTransition, String outTransition)
    {
        super(host, mainPage, popupPage, inTransition, outTransition);
    }

    public void handleKey(KeyEvent event)
    {
        // During the feature, key code 461 takes the menus away and is consumed. The switch below
        // has no case for 461, so nothing else happens.
        if(event.getKeyCode() == 461 && host.isPlaybackActive())
        {
            host.restoreState();

            event.consume();
        }

        switch(event.getKeyCode())
        {
            case KeyEvent.VK_DOWN:
                moveDown();
                break;

            case KeyEvent.VK_LEFT:
                moveLeft();
                break;

            case KeyEvent.VK_RIGHT:
                moveRight();
                break;

            case KeyEvent.VK_UP:
                // UP is routed to activateCurrent rather than a move; no moveUp call exists here.
                activateCurrent();
                break;

            case KeyEvent.VK_ENTER:
                onSelect();
                break;

            default:
                break;
        }

        // Only the five keys routed above are consumed; every other key, including 461 outside
        // playback, is left unconsumed.
        if(event.getKeyCode() == KeyEvent.VK_DOWN ||
                event.getKeyCode() == KeyEvent.VK_UP ||
                event.getKeyCode() == KeyEvent.VK_RIGHT ||
                event.getKeyCode() == KeyEvent.VK_LEFT ||
                event.getKeyCode() == KeyEvent.VK_ENTER)
            event.consume();
    }

    /**
     * Selected index 0 only plays the scroll sound. Indices 1 to 4 activate their item, and
     * anything else is ignored.
     */
    protected void activateCurrent()
    {
        switch(getSelectionIndex())
        {
            case 0:
                SoundEffects.playScroll();
                break;

            case 1:
                // Passes the selectedIndex field, not the value switched on, so selectedIndex
                // decides which item opens.
                activateItem(selectedIndex);
                break;

            case 2:
                activateItem(selectedIndex);
                break;

            case 3:
                activateItem(selectedIndex);
                break;

            case 4:
                activateItem(selectedIndex);
                break;

            default:
                break;
        }
    }

    /**
     * Maps 0 to playDefault and 1 to 4 to one host screen each; any other value returns without
     * action.
     */
    public void activateItem(int item)
    {
        switch (item)
        {
            case 0:
                playDefault();
                return;

            case 1:
                host.showScreen(host.tertiaryEffect);
                return;

            case 2:
                host.showScreen(host.innerEffect);
                return;

            case 3:
                host.showScreen(host.auxEffect);
                return;

            case 4:
                host.showScreen(host.fallbackEffect);
                return;

            default:
                return;
        }
    }
}
