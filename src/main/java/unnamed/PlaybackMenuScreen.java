/*
 * Screen hooks for playback. Priority is raised on start and dropped on stop or playback end.
 * Playback mode depends on the type 0x2 item's info. When playback ends, the default playlist is
 * replayed through ItemRemover with this screen as the callback. refresh restarts playback.
 */
package unnamed;

public class PlaybackMenuScreen extends KeyEventAdapter implements Refreshable {

  protected BaseMenuXlet game;

  public PlaybackMenuScreen(BaseMenuXlet game) {
    this.game = game;
  }

  public void onResume() {
    super.onResume();
    // The type 0x2 playlist's format decides whether Dolby playback is on, here and in onStart.
    if (game.getPlayer().findItem((byte) 0x2)
        .getInfo().isEnhanced()) {
      game.setDolbyPlayback(true, true);
    }
  }

  public void onStart() {
    game.applyPriority(true);
    SceneDisplay.resetGraphics();
    SceneDisplay.waitForResolution();
    Services.getInstance().reset();
    // The same query runs twice. restorePlaybackMode runs before setDolbyPlayback, and both run
    // before super.onStart.
    if (game.getPlayer().findItem((byte) 0x2)
        .getInfo().isEnhanced()) {
      game.restorePlaybackMode();
    }
    if (game.getPlayer().findItem((byte) 0x2)
        .getInfo().isEnhanced()) {
      game.setDolbyPlayback(true, true);
    }
    super.onStart();
  }

  public void onPlaybackEnd() {
    game.applyPriority(false);
    ItemRemover.play(game.getPlayer()
        .getDefaultPlaylist().getId(), 0x2, this);
  }

  public void onStop() {
    game.applyPriority(false);
    super.onStop();
  }

  public void refresh() {
    game.startPlayback();
  }

}
