package framework;

import javax.media.Player;

/**
 * Told when a player factory creates or releases a player.
 */
public interface PlayerFactoryListener
{
    void onPlayerCreated(Player player);

    void onPlayerDestroyed(Player player);
}
