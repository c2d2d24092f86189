/*
 * Creates a JMF player for a locator string and either starts or prefetches it at once. play
 * restarts from time zero, and close releases the player. The wrapper listens to its own player so
 * that, once prefetch completes and a panning control is present, the stored front/rear and
 * left/right values are applied.
 */
package unnamed;

import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.NotRealizedError;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.Time;

import org.bluray.media.PanningControl;

/**
 * Wraps a media player that is prefetched or started on creation.
 * 
 */
public class MediaPlayerWrapper implements ControllerListener {

  private Player player;
  private volatile PanningControl panning;
  private volatile float leftRight;
  private volatile float frontRear;
  
  public MediaPlayerWrapper(String uri) {
    this(uri, false);
  }
  
  public MediaPlayerWrapper(String uri, boolean startNow) {
    // A failure to create or start the player is only logged. If creation itself failed, player
    // stays null, and every other method returns early on null.
    try {
      player = Manager.createPlayer(new MediaLocator(uri));
      player.addControllerListener(this);
      panning = null;
      if (startNow)
        start();
      else
        prefetch();
    }
    catch (Exception exception) {
      Logger.logThrowable(1, uri, exception);
    }
  }

  public void play() {
    if (player == null)
      return;
    try {
      // Seeking to zero needs at least the Realized state. In an earlier state the seek is skipped
      // and start is still called.
      if (player.getState() >= Controller.Realized)
        player.setMediaTime(new Time(0L));
    }
    catch (NotRealizedError exception) {
      Logger.logThrowable(1, "Error Setting Media Time on Player", exception);
    }
    player.start();
  }

  public void close() {
    if (player == null)
      return;
    // The listener is removed before close so that no further events reach this wrapper. Nulling
    // player makes later close and play calls do nothing.
    player.removeControllerListener(this);
    player.close();
    player = null;
    panning = null;
  }

  public void controllerUpdate(ControllerEvent event) {
    if (event instanceof PrefetchCompleteEvent && panning != null) {
      panning.setFrontRear(frontRear);
      panning.setLeftRight(leftRight);
    }
  }

  private void prefetch() {
    if (player == null)
      return;
    player.prefetch();
  }

  private void start() {
    if (player == null)
      return;
    player.start();
  }

}
