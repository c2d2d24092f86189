/*
 * Drives an on-screen progress bar for the player's content. At layout it reads the total duration
 * and each track's start time. activate clears paused, refreshes once, shows the panel and starts
 * the ticker. refreshProgress sizes a clipping mask, moves a marker plate with a track counter,
 * and writes elapsed and remaining timecodes. hide stops the ticker and sets paused, so later
 * refreshes return at once.
 */
package unnamed;

import java.util.Arrays;

public class MediaProgressPanel extends MenuPage {
  
  protected RenderableItem bar;
  protected RenderableItem plate;
  protected TextLabel plateTimeText;
  protected TextLabel endTimeText;
  protected TextLabel currentTimeText;
  protected ClippedContainer progressMask;
  protected long totalDuration;
  protected BaseMenuXlet context;
  protected TimedEffect ticker;
  protected long[] positions;
  protected int currentTimeX;
  protected int endTimeX;
  protected boolean paused = false;
  protected boolean active = false;
  protected int plateTimeOffset;
  public int[] slideInValues;
  public int[] slideOutValues;
  public SlideAnimation slideInAnim;
  public SlideAnimation slideOutAnim;

  public MediaProgressPanel(ComponentRegistry2 layoutEngine, int index, BaseMenuXlet context) {
    super(layoutEngine, index, context);
    this.context = context;
    initLayout();
    setInTransition("");
    setOutTransition("");
  }

  protected void initLayout() {
    bar = page.getItem("progressBar");
    plate = page.getItem("plate");
    plateTimeText = (TextLabel) page.getItem("plateTimeText");
    plateTimeOffset = plateTimeText.getX();
    currentTimeText = (TextLabel) page.getItem("currentTimeText");
    endTimeText = (TextLabel) page.getItem("endTimeText");
    progressMask = (ClippedContainer) page.getItem("progressBarMask");
    totalDuration = context.getPlayer().getDuration();
    // Holds one slot per track up to getLastIndex. The values must be ascending for the binary
    // search in getCurrentIndex.
    positions = new long[context.getPlayer().getLastIndex()];
    ticker = new ProgressTicker(this, context.getPlaybackListener(), Integer.MAX_VALUE);
    currentTimeX = currentTimeText.getX();
    endTimeX = endTimeText.getX();
    progressMask.setWidth(0);
    for (int i = 0; i < positions.length; i++) {
      positions[i] = context.getPlayer().getTrackTime(i);
    }
    // totalDuration is scaled by 1000*1000 to the unit getElapsed returns, the same scaling used
    // in updateProgressBar and updateRemaining.
    endTimeText.setText("-" + TimeFormat.formatTimecode(totalDuration * 1000L * 1000L));
    hideTimes();
  }

  public void activate(int itemIndex) {
    hideTimes();
    paused = false;
    // Runs before the panel becomes visible so the first frame shows current values. paused must
    // be cleared first, or refreshProgress would return early.
    refreshProgress();
    setVisible(true);
    applyShowEffect();
    showTimes();
    ticker.start();
    active = true;
  }

  protected void hideTimes() {
    plateTimeText.setOpacity(0);
    currentTimeText.setOpacity(0);
    endTimeText.setOpacity(0);
  }

  protected void showTimes() {
    plateTimeText.setOpacity(100);
    currentTimeText.setOpacity(100);
    endTimeText.setOpacity(100);
  }

  /**
   * paused keeps refreshProgress from updating once the panel is closing.
   */
  public void hide() {
    paused = true;
    active = false;
    ticker.stop();
    applyHideEffect();
    hideTimes();
    setVisible(false);
  }
  
  protected void refreshProgress() {
    if (paused)
      return;
    // An exception in any of the four steps silently skips the remaining steps of this refresh.
    try {
      updateProgressBar();
      layoutPlate();
      updateCurrentTime();
      updateRemaining();
    }
    catch (Exception exception) {
      /* do nothing */
    }
  }
  
  protected void updateProgressBar() {
    double elapsedF = getElapsed();
    // Example: if elapsed is half of totalDuration*10^6, the ratio is 0.5, so a bar 800 wide gives
    // a mask 400 wide.
    double fillRatio = elapsedF / (totalDuration * 1000.0 * 1000.0);
    int fillWidth = (int) (bar.getWidth() * fillRatio);
    progressMask.setWidth(fillWidth);
  }

  protected long getElapsed() {
    long time = 0L;
    try {
      // During active playback the time comes from ItemRemover. Otherwise the playlist position is
      // used, and -1 is read as 0. Any exception leaves the result at 0.
      if (context.isPlaybackActive()) {
        time = ItemRemover.getMediaTime();
      } else {
        time = context.getPlayer().getPlaylist().getPosition();
        if (time == -1L)
          time = 0L;
      }
    }
    catch (Exception exception) {
      /* do nothing */
    }
    return time;
  }

  protected void updateRemaining() {
    long timeLeft = totalDuration * 1000L * 1000L - getElapsed();
    endTimeText.setText("-" + TimeFormat.formatTimecode(timeLeft));
  }

  protected void layoutPlate() {
    // Centres the plate on the right edge of the filled mask. plateTimeText is centred the same
    // way, then shifted by the x it had at layout.
    plate.setPosition(progressMask.getX() + progressMask.getWidth() - plate.getWidth() / 2, plate.getY());
    plateTimeText.setText((getCurrentIndex() + 1) + "/" + context.getPlayer().getLastIndex());
    plateTimeText.setPosition(progressMask.getX() + progressMask.getWidth() - plateTimeText.getWidth() / 2 + plateTimeOffset, plateTimeText.getY());
  }

  protected void updateCurrentTime() {
    currentTimeText.setText(TimeFormat.formatTimecode(getElapsed()));
  }

  protected int getCurrentIndex() {
    // When the time is not found, binarySearch returns -(insertion point)-1, and -idx-2 turns that
    // into the last track starting before the time. Example: with positions {0, 5000, 9000} and
    // time 6000, the search returns -3, giving idx 1. A time before the first entry gives -1,
    // which is clamped to 0.
    int idx = Arrays.binarySearch(positions, TimeFormat.nanosToMillis(getElapsed()));
    if (idx < 0)
      idx = -idx - 2;
    if (idx < 0)
      idx = 0;
    return idx;
  }

  public void setInTransition(String animType) {
    if (context == null)
      return;
    // The guard returns while context is unset, which is the case until the constructor assigns
    // it. Values run from 0 to 100 in 24 steps. Backdrop offsets are built only for the matching
    // animation names, so the empty names set in the constructor add no slide.
    slideInValues = AnimationFactory.interpolate(0, 100, 24);
    slideInAnim = new NullSlotListenerA(this, context.getPlaybackListener(), 24);
    slideInAnim.setValues(slideInValues);
    if (backdrop != null) {
      if (animType.equals("SlideIn"))
        slideInOffsets = AnimationFactory.interpolate(getShowStartY(), getBackdropY(), slideInAnim.getItemCount());
      else if (animType.equals("SlideInHorizontal"))
        slideInHorizontalOffsets = AnimationFactory.interpolate(backdrop.getX() + backdrop.getWidth(), backdrop.getX(), slideInAnim.getItemCount());
    }
  }

  public void setOutTransition(String animType) {
    if (context == null)
      return;
    slideOutValues = AnimationFactory.interpolate(100, 0, 24);
    slideOutAnim = new NullSlotListenerB(this, context.getPlaybackListener(), 24);
    slideOutAnim.setValues(slideOutValues);
    if (backdrop != null) {
      if (animType.equals("SlideOut"))
        slideOutOffsets = AnimationFactory.interpolate(getBackdropY(), getShowStartY(), slideOutAnim.getItemCount());
      else if (animType.equals("SlideOutHorizontal"))
        slideOutHorizontalOffsets = AnimationFactory.interpolate(backdrop.getX(), backdrop.getX() + backdrop.getWidth(), slideOutAnim.getItemCount());
    }
  }

  protected void applyShowEffect() {
    slideInAnim.setTarget(backdrop);
    // Plays the whole table from the first index to the last, using the last index as the restore
    // position.
    slideInAnim.animate(0, slideInAnim.getItemCount() - 1, slideInAnim.getItemCount() - 1);
  }

  protected void applyHideEffect() {
    slideOutAnim.setTarget(backdrop);
    slideOutAnim.animate(0, slideOutAnim.getItemCount() - 1, slideOutAnim.getItemCount() - 1);
  }
}
