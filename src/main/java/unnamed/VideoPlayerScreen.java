package unnamed;

import java.awt.event.KeyEvent;

public class VideoPlayerScreen extends PlaybackItem {
  
  protected BaseMenuXlet session;
  protected TimeoutAction overlay;
  public boolean inputLocked = false;
  protected boolean skipNextEvent = false;
  protected int currentTrack = 1;
  protected boolean subtitleEnabled = false;
  protected int currentAudio = 1;
  public boolean overlayActive = false;
  
  public VideoPlayerScreen(GameHostImpl game, Layer layout) {
    super(game, layout);
    session = (BaseMenuXlet) game;
    overlay = new TimeoutAction(this, (BaseMenuXlet) game);
  }

  public void handleKey(KeyEvent keyEvent) {
    super.handleKey(keyEvent);
    int key = keyEvent.getKeyCode();
    if (getContext().getCurrentScreen() == null) {
      // 38 is KeyEvent.VK_UP; it shows the controls only when no screen is current.
      if (key == 38) {
        showControls();
      }
    }
  }

  public void onStart() {
    super.onStart();
    if (overlayActive) {
      saveState();
    }
    overlay.refresh();
  }

  public void onStopped() {
    inputLocked = false;
    // Settles a pending overlay first, then stores the playlist, media time and return target for
    // resuming.
    pauseIfPending();
    ((PlaylistMenu) getContext().getMenuModel()).setResumeTarget(
        getPlaylistId(), ItemRemover.getMediaTime(), ((PlaylistMenu) ((GameHostImpl)
            session).getMenuModel()).getReturnTarget(), ((PlaylistMenu) ((GameHostImpl)
                session).getMenuModel()).getReturnTarget().getIndex());
    ((PlaylistMenu) getContext().getMenuModel()).saveResumeState();
    super.onStopped();
  }

  public void onFinished() {
    inputLocked = false;
    pauseIfPending();
    ((PlaylistMenu) getContext().getMenuModel()).resetResume();
    if (overlayActive) {
      showMenu();
      reopenLast();
      return;
    } else if (((BaseMenuXlet) getContext()).advance()) {
      showMenu();
      switchScreen(((BaseMenuXlet) getContext()).getCurrentItem());
    } else {
      session.setPaused(false);
      super.onFinished();
    }
  }

  protected void pauseIfPending() {
    if (((GameHostImpl) session).getActiveLayer() != null) {
      if (((GameHostImpl) session).getActiveLayer().getContent() instanceof Overlay2) {
        // Acts only on a pending Overlay2; a BaseNavigator return target is selected and advanced
        // before the overlay is dismissed.
        if (((Overlay2) ((GameHostImpl) session).getActiveLayer().getContent()).isPending()) {
          if (((PlaylistMenu) ((GameHostImpl) session)
              .getMenuModel()).getReturnTarget() instanceof BaseNavigator) {
            ((BaseNavigator) ((PlaylistMenu) ((GameHostImpl) session)
                .getMenuModel()).getReturnTarget()).selectAndAdvance();
          }
          session.dismissOverlay();
        }
      }
    }
  }

  protected void showMenu() {
    stopPlayback();
    hideControls();
    detach();
    ((GameHostImpl) session).showMenuLayer();
    session.clearPending();
    if (((GameHostImpl) session).getMenuScreen() != null) {
      ((GameHostImpl) session).getMenuScreen().onFinished();
    }
  }

  public void onClose() {
    session.clearPending();
    super.onClose();
  }

  protected void resumeTick() {
    session.restoreState();
  }

  protected void saveState() {
    currentAudio = getAudioIndex();
    currentTrack = getSubtitleIndex();
    subtitleEnabled = isSubtitleOn();
  }
  
  public void onSelectChanged(int index, boolean selected) {
    // Set by both transitions, it swallows exactly one selection change; inputLocked then drops
    // all of them until endTransition.
    if (skipNextEvent) {
      skipNextEvent = false;
      return;
    }
    if (inputLocked) {
      return;
    }
    super.onSelectChanged(index, selected);
    // Stored per playlist as audio, track and a 0/1 subtitle flag.
    currentTrack = index;
    subtitleEnabled = selected;
    ((PlaylistMenu) getContext().getMenuModel()).
        putIndexTable(getPlaylistId(), new int[] {currentAudio,
            currentTrack, getSubtitleFlag()});
        
  }

  public void onIndexChanged(int index) {
    super.onIndexChanged(index);
    currentAudio = index;
    ((PlaylistMenu) getContext().getMenuModel()).
        putIndexTable(getPlaylistId(), new int[] {currentAudio, currentTrack, getSubtitleFlag()});
  }

  protected int getSubtitleFlag() {
    return subtitleEnabled ? 1 : 0;
  }

  public void reopenLast() {
    switchScreen(getLastScreen());
  }

  public void switchScreen(BaseScreen3 nextScreen) {
    // Removing before adding keeps the frame from holding the screen twice.
    if (nextScreen instanceof VideoPlayerScreen) {
      ((PlaybackItem) nextScreen).setListener(((PlaylistMenu)
          getContext().getMenuModel()).getFrame());
      ((PlaylistMenu) getContext().getMenuModel()).
          getFrame().remove((PlaybackItem) nextScreen);
      ((PlaylistMenu) getContext().getMenuModel()).
          getFrame().add((PlaybackItem) nextScreen);
    }
    nextScreen.open();
  }

  public void beginTransition() {
    inputLocked = true;
    skipNextEvent = true;
    // Copies the player's subtitle stream and visibility, then hides subtitles until endTransition
    // restores them.
    setSubtitleIndex(ItemRemover.getSubtitleStream());
    setSubtitleOn(ItemRemover.isSubtitleDisplayed());
    ItemRemover.setSubtitleDisplay(false);
  }

  public void endTransition() {
    inputLocked = false;
    skipNextEvent = true;
    ItemRemover.setSubtitleStream(getSubtitleIndex());
    ItemRemover.setSubtitleDisplay(isSubtitleOn());
  }

}
