/*
 * Playback screen that tracks an audio index, a subtitle track and a subtitle flag, and writes
 * them to the player's index table on every change. When stopped, it records a resume point. At
 * playback end it either returns to the menu and reopens the current item, advances and switches
 * to the new current item, or falls through to the superclass. beginTransition and endTransition
 * lock input and move subtitle state, and each sets skipNextEvent.
 */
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
  
  public VideoPlayerScreen(GameHostImpl game, Layer layer) {
    super(game, layer);
    session = (BaseMenuXlet) game;
    overlay = new TimeoutAction(this, (BaseMenuXlet) game);
  }

  public void handleKey(KeyEvent keyEvent) {
    super.handleKey(keyEvent);
    int key = keyEvent.getKeyCode();
    if (getContext().getCurrentScreen() == null) {
      // Up shows the controls only when no screen is current.
      if (key == KeyEvent.VK_UP) {
        openMenu();
      }
    }
  }

  public void onStart() {
    super.onStart();
    // With the overlay active, the current indices are captured before the overlay timer is
    // refreshed.
    if (overlayActive) {
      saveState();
    }
    overlay.refresh();
  }

  public void onStop() {
    inputLocked = false;
    // A pending overlay is resolved before the resume point is recorded.
    pauseIfPending();
    // Records this item's id, the current media time, and the return target with its index.
    // saveResumeState then saves them.
    session.getPlayer().setResumeTarget(
        getId(), ItemRemover.getMediaTime(), session.getPlayer().getReturnTarget(),
        session.getPlayer().getReturnTarget().getIndex());
    session.getPlayer().saveResumeState();
    super.onStop();
  }

  public void onPlaybackEnd() {
    inputLocked = false;
    pauseIfPending();
    // Resume data is cleared because playback reached its end.
    session.getPlayer().resetResume();
    if (overlayActive) {
      showMenu();
      reopenLast();
      return;
    } else if (((BaseMenuXlet) getContext()).advance()) {
      showMenu();
      switchScreen(((BaseMenuXlet) getContext()).getCurrentItem());
    } else {
      session.setPaused(false);
      super.onPlaybackEnd();
    }
  }

  protected void pauseIfPending() {
    // Acts only when the playback item's listener is an Overlay2 with a pending action. A
    // BaseNavigator return target gets selectAndAdvance, then the overlay is deactivated.
    if (session.getPlaybackItem() != null) {
      if (session.getPlaybackItem().getListener() instanceof Overlay2) {
        if (((Overlay2) session.getPlaybackItem().getListener()).isPending()) {
          if (session.getPlayer().getReturnTarget() instanceof BaseNavigator) {
            ((BaseNavigator) session.getPlayer().getReturnTarget()).selectAndAdvance();
          }
          session.deactivateOverlay();
        }
      }
    }
  }

  protected void showMenu() {
    // Order: stop, restore state, detach from the frame, open the popup menu, clear pending, then
    // notify the item observer.
    stop();
    getContext().restoreState();
    session.getPlayer().getFrame().remove(this);
    session.openPopupMenu();
    session.clearPending();
    if (session.getItemObserver() != null) {
      session.getItemObserver().onPlaybackEnd();
    }
  }

  public void onHide() {
    session.clearPending();
    super.onHide();
  }

  protected void resumeTick() {
    session.restoreState();
  }

  protected void saveState() {
    currentAudio = getPrimaryIndex();
    currentTrack = getSecondaryIndex();
    subtitleEnabled = isSecondaryEnabled();
  }
  
  public void onSelectChanged(int index, boolean selected) {
    // After each transition call, exactly one callback is swallowed before the inputLocked check.
    // inputLocked then ignores callbacks until endTransition.
    if (skipNextEvent) {
      skipNextEvent = false;
      return;
    }
    if (inputLocked) {
      return;
    }
    super.onSelectChanged(index, selected);
    currentTrack = index;
    subtitleEnabled = selected;
    // The table layout is {audio, subtitle track, subtitle flag 0 or 1}. onIndexChanged writes the
    // same layout.
    session.getPlayer().
        putIndexTable(getId(), new int[] {currentAudio,
            currentTrack, getSubtitleFlag()});
        
  }

  public void onIndexChanged(int index) {
    super.onIndexChanged(index);
    currentAudio = index;
    session.getPlayer().
        putIndexTable(getId(), new int[] {currentAudio, currentTrack, getSubtitleFlag()});
  }

  protected int getSubtitleFlag() {
    return subtitleEnabled ? 1 : 0;
  }

  public void reopenLast() {
    switchScreen(session.getCurrentItem());
  }

  public void switchScreen(BaseScreen3 nextScreen) {
    // A VideoPlayerScreen target is linked to the frame with setNext, then removed and re-added so
    // it sits in the frame once.
    if (nextScreen instanceof VideoPlayerScreen) {
      ((PlaybackItem) nextScreen).setNext(session.getPlayer().getFrame());
      session.getPlayer().
          getFrame().remove((PlaybackItem) nextScreen);
      session.getPlayer().
          getFrame().add((PlaybackItem) nextScreen);
    }
    nextScreen.activate();
  }

  public void beginTransition() {
    inputLocked = true;
    skipNextEvent = true;
    // The current subtitle stream and display state are copied into this screen, and display is
    // switched off. endTransition writes them back.
    setSecondaryIndex(ItemRemover.getSubtitleStream());
    setSecondaryEnabled(ItemRemover.isSubtitleDisplayed());
    ItemRemover.setSubtitleDisplay(false);
  }

  public void endTransition() {
    inputLocked = false;
    skipNextEvent = true;
    ItemRemover.setSubtitleStream(getSecondaryIndex());
    ItemRemover.setSubtitleDisplay(isSecondaryEnabled());
  }

}
