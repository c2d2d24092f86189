/*
 * Shows playback progress as a plate moving along a bar, with plate, current and remaining time
 * texts, and builds the slide animations used to show and hide the view. initViews must run first
 * to look up the page items; loadChapters then reads the total duration and per-track times. The
 * update methods reposition and retext the items from those values. Bar positions compare pos with
 * totalDuration directly, while the time texts scale durations by 1,000,000, the scale
 * getPlaybackPosition is subtracted on.
 */
package unnamed;

public class ProgressBarView extends PlaybackProgressBar {
  protected TextBox plateTimeText;
  protected TextBox endTimeText;
  protected TextBox currentTimeText;

  public ProgressBarView(ComponentRegistry2 registry, int index, BaseMenuXlet game) {
    super(registry, index, game);
  }

  /**
   * chapterTimes holds one entry per track, indices 0 to n - 1. When n is 0 the array is empty, and a
   * negative n throws NegativeArraySizeException. endTimeText must already be set by initViews.
   */
  protected void loadChapters() {
    totalDuration = xlet.getPlayer().getDuration();
    int n = xlet.getPlayer().getTrackMaxIndex();
    chapterTimes = new long[n];

    for (int i = 0; i < chapterTimes.length; i++) {
      chapterTimes[i] = xlet.getPlayer().getTrackTime(i);
    }
    endTimeText.setText("-" + TimeFormat.formatTimecode(totalDuration * 1000L * 1000L));
  }

  protected void initViews() {
    progressBar = page.getItem("progressBar");
    plate = page.getItem("plate");
    plateTimeText = (TextBox) page.getItem("plateTimeText");
    // Original X of the text, captured before any setPosition moves it; updateProgressPosition
    // adds it back as an offset.
    plateTimeX = plateTimeText.getX();
    currentTimeText = (TextBox) page.getItem("currentTimeText");
    currentTimeX = currentTimeText.getX();
    endTimeText = ((TextBox) page.getItem("endTimeText"));
    endTimeX = endTimeText.getX();
    progressMask = ((ClippedContainer) page.getItem("progressBarMask"));
    progressMask.setWidth(0);
  }

  protected void updateRemainingTime() {
    long remainingTime = totalDuration * 1000L * 1000L - getPlaybackPosition();
    // Once the position passes the end the difference goes negative, so it is clamped and the text
    // never shows a negative remainder.
    if (remainingTime < 0) {
      remainingTime = 0;
    }
    endTimeText.setText("-" + TimeFormat.formatTimecode(remainingTime));
  }

  protected void updateProgressPosition(long pos) {
    // Skipped in fullscreen; the plate and its text keep their last position.
    if (xlet.isFullscreen()) {
      return;
    }

    // Example: pos 30 of a totalDuration of 120 on an 800-wide bar gives rel 0.25 and pwidth 200,
    // so the plate centre lands 200 right of the mask's X. A zero totalDuration makes rel NaN or
    // infinite, which the int cast turns into 0 or an extreme int.
    double rel = (pos * 1.0) / (totalDuration * 1.0);
    int totalWidth = progressBar.getWidth();
    int pwidth = (int) (totalWidth * rel);

    plate.setPosition(progressMask.getX() + pwidth - plate.getWidth() / 2, plate.getY());

    plateTimeText.setText(TimeFormat.formatTimecode(pos * 1000 * 1000));

    plateTimeText.setPosition(
        progressMask.getX() + pwidth - plateTimeText.getWidth() / 2 + plateTimeX,
        plateTimeText.getY());
  }

  protected void updateCurrentTime() {
    if (xlet.isFullscreen()) return;
    currentTimeText.setText(TimeFormat.formatTimecode(getPlaybackPosition()));
  }

  /**
   * The spec is always stored. An animation is built only when backdrop is set and the name is
   * exactly "SlideIn" or "SlideInHorizontal". The horizontal version starts one full target width
   * to the right and ends at the target's current X.
   */
  public void setInTransition(String name) {
    showEffect = layoutSource.getRootContainer().getEffect(name);
    if (backdrop != null) {
      if (name.equals("SlideIn")) {
        slideInOffsets =
            AnimationFactory.interpolate(
                getShowStartY(), getBackdropY(), showEffect.getItemCount());
      } else if (name.equals("SlideInHorizontal")) {
        slideInHorizontalOffsets =
            AnimationFactory.interpolate(
                backdrop.getX() + backdrop.getWidth(),
                backdrop.getX(),
                showEffect.getItemCount());
      }
    }
  }

  public void setOutTransition(String name) {
    // Mirrors setInTransition: SlideOut runs from the backdrop Y back to the start Y, and
    // SlideOutHorizontal runs from the backdrop X to one full width to its right.
    hideEffect = layoutSource.getRootContainer().getEffect(name);
    if (backdrop != null) {
      if (name.equals("SlideOut")) {
        slideOutOffsets =
            AnimationFactory.interpolate(
                getBackdropY(), getShowStartY(), hideEffect.getItemCount());
      } else if (name.equals("SlideOutHorizontal")) {
        slideOutHorizontalOffsets =
            AnimationFactory.interpolate(
                backdrop.getX(),
                backdrop.getX() + backdrop.getWidth(),
                hideEffect.getItemCount());
      }
    }
  }
}
