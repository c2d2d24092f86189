/*
 * Creates players either from a media locator through the javax.media Manager or from an Xlet
 * context through ItemRemover. It releases them by closing them, and reports each creation and
 * release to a listener when one is present.
 */
package unnamed;

import framework.PlayerFactoryListener;

import java.io.IOException;

import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.tv.service.selection.ServiceContextException;
import javax.tv.xlet.XletContext;

public class PlayerManager implements PlayerFactory
{
    private PlayerFactoryListener listener;

    public Player createPlayer(MediaLocator ml)
        throws IOException, NoPlayerException
    {
        Player player = Manager.createPlayer(ml);
        // Reported only after creation succeeds; if createPlayer throws, the listener hears
        // nothing.
        notifyCreated(player);

        return player;
    }

    public Player createPlayerFromXlet(XletContext xc)
        throws ServiceContextException
    {
        Player player = ItemRemover.createPlayer(xc);
        notifyCreated(player);

        return player;
    }

    public void releasePlayer(Player player)
    {
        // The listener is told before close, so it still sees an open player.
        notifyDestroyed(player);

        player.close();
    }

    protected void notifyCreated(Player player)
    {
        // With no listener, creation and release go unreported.
        if (listener != null)
        {
            listener.onPlayerCreated(player);
        }
    }

    protected void notifyDestroyed(Player player)
    {
        if (listener != null)
        {
            listener.onPlayerDestroyed(player);
        }
    }
}
