/*
 * Slide animation whose position callback does nothing, so its steps change no display state here.
 */
package unnamed;

class SilentSlider extends SlideAnimation
{
  private final MenuPage page;

  SilentSlider(MenuPage page, PlaybackListener listener, int duration)
  {
    super(listener, duration);
    this.page = page;
  }

  public void onPositionChanged(int delta)
  {
  }
}
