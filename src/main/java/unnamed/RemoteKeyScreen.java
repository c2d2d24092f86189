/*
 * Handles keys while playback runs. Every key cancels pending work, and the menu opens on the up
 * key or the pop-up key, but only while no screen is current and the game is not fullscreen.
 * Exiting restores the game's saved state.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class RemoteKeyScreen extends ActionCommand
{
    public RemoteKeyScreen(GameHostImpl host, Layer target)
    {
        super(host, target);
    }

    public void handleKey(KeyEvent e)
    {
        // Cancelled for every key, including keys that don't open the menu.
        cancelPending();

        int code = e.getKeyCode();
        //461 is the Blu-ray pop-up menu key
        if (game.getCurrentScreen() == null &&
            (code == KeyEvent.VK_UP || code == 461) &&
            !game.isFullscreen())
        {
            openMenu();
        }
    }

    protected void onExit()
    {
        game.restoreState();
    }
}
