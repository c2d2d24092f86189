package unnamed;

public class PlaybackMenuScreen extends KeyEventAdapter implements Refreshable {

  protected BaseMenuXlet game;

  public PlaybackMenuScreen(BaseMenuXlet game) {
    this.game = game;
  }

  public void onResume() {
    super.onResume();
    // The format of stream 0x2 decides whether Dolby playback is switched on, here and in onStart.
    if (((GameHostImpl) game).getMenuModel().getStream((byte) 0x2)
        .getFormat().isSupported()) {
      game.setDolbyPlayback(true, true);
    }
  }

  public void onStart() {
    game.applyPriority(true);
    SceneDisplay.resetGraphics();
    SceneDisplay.waitForResolution();
    Services.getInstance().reset();
    if (((GameHostImpl) game).getMenuModel().getStream((byte) 0x2)
        .getFormat().isSupported()) {
      game.restorePlaybackMode();
    }
    if (((GameHostImpl) game).getMenuModel().getStream((byte) 0x2)
        .getFormat().isSupported()) {
      game.setDolbyPlayback(true, true);
    }
    super.onStart();
  }

  /**
   * Drops the priority raised in onStart, then plays the default playlist with this screen passed
   * along.
   */
  public void onFinished() {
    game.applyPriority(false);
    ItemRemover.play(((PlaylistMenu) ((GameHostImpl) game).getMenuModel())
        .getDefaultPlaylist().getPlaylistId(), 0x2, this);
  }

  public void onStopped() {
    game.applyPriority(false);
    super.onStopped();
  }

  public void refresh() {
    game.startPlayback();
  }

}
