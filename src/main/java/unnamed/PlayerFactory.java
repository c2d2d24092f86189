/*
 * Declares how a player is obtained, either built for a media locator or taken from an xlet's
 * service context, and how it is given back.
 */
package unnamed;

import java.io.IOException;

import javax.media.MediaLocator;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.tv.service.selection.ServiceContextException;
import javax.tv.xlet.XletContext;

/**
 * Creates and releases players.
 */
public interface PlayerFactory
{
    Player createPlayer(MediaLocator locator) throws IOException, NoPlayerException;

    /**
     * Takes the same parameter and throws the same exception as ItemRemover.createPlayer.
     */
    Player createPlayerFromXlet(XletContext context) throws ServiceContextException;

    void releasePlayer(Player player);
}
