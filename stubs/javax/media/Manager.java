/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

import java.io.IOException;

import standin.platform.BasePlayer;
import standin.platform.PlaylistPlayer;

/** bd://SOUND:nn gives a sound player; bd://...PLAYLIST:nnnnn... a player of that playlist of the disc folder. */
public final class Manager {
    public static Player createPlayer(MediaLocator sourceLocator) throws IOException, NoPlayerException {
        String url = sourceLocator.toExternalForm();
        if (url.startsWith("bd://SOUND:")) {
            return new BasePlayer(BasePlayer.SOUND_LENGTH);
        }
        if (url.startsWith("bd://") && url.indexOf("PLAYLIST:") > 0) {
            PlaylistPlayer player = new PlaylistPlayer();
            try {
                player.load(new org.bluray.net.BDLocator(url));
            } catch (Exception e) {
                throw new NoPlayerException(url + ": " + e.getMessage());
            }
            return player;
        }
        throw new NoPlayerException("no player for " + url);
    }
}
