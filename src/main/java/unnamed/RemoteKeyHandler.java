package unnamed;

import java.awt.event.KeyEvent;

public class RemoteKeyHandler extends KeyHandler
{
    public RemoteKeyHandler(BaseMenuXlet player, MenuPage mainPage, MenuPage subPage, String collectionName, String logTag)
    {
        super(player, mainPage, subPage, collectionName, logTag);
    }

    public void handleKey(KeyEvent event)
    {
        // For key code 461 with audio selected, the menu is cleared and the event consumed. The
        // switch below has no case for 461, so nothing else happens.
        if(event.getKeyCode() == 461 && ((GameHostImpl)player).isAudioSelected())
        {
            player.clearMenu();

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

            // Up activates the current item instead of moving.
            case KeyEvent.VK_UP:
                activateCurrent();
                break;

            case KeyEvent.VK_ENTER:
                onSelect();
                break;

            default:
                break;
        }

        // Only these five keys are consumed. All others, apart from the 461 case above, pass on to
        // other handlers.
        if(event.getKeyCode() == KeyEvent.VK_DOWN ||
                event.getKeyCode() == KeyEvent.VK_UP ||
                event.getKeyCode() == KeyEvent.VK_RIGHT ||
                event.getKeyCode() == KeyEvent.VK_LEFT ||
                event.getKeyCode() == KeyEvent.VK_ENTER)
            event.consume();
    }

    /**
     * Selected index 0 only plays the scroll sound. Indices 1 to 4 all activate currentIndex, not
     * the selected index, and anything else is ignored.
     */
    protected void activateCurrent()
    {
        switch(getSelectedIndex())
        {
            case 0:
                SoundEffects.playScroll();
                break;

            case 1:
                activateItem(currentIndex);
                break;

            case 2:
                activateItem(currentIndex);
                break;

            case 3:
                activateItem(currentIndex);
                break;

            case 4:
                activateItem(currentIndex);
                break;

            default:
                break;
        }
    }

    /**
     * Item 0 plays the default, items 1 to 4 show one effect each, and other values do nothing.
     */
    public void activateItem(int item)
    {
        switch (item)
        {
            case 0:
                playDefault();
                return;

            case 1:
                ((GameHostImpl)player).showEffect(player.tertiaryEffect);
                return;

            case 2:
                ((GameHostImpl)player).showEffect(player.innerEffect);
                return;

            case 3:
                ((GameHostImpl)player).showEffect(player.auxEffect);
                return;

            case 4:
                ((GameHostImpl)player).showEffect(player.fallbackEffect);
                return;

            default:
                return;
        }
    }
}
