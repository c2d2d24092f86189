/*
 * Timed 72-step effect that fades a page backdrop in and out, raising the xlet's priority while it
 * runs. onStart selects every glyphs item of the screen, and onStop deselects them; both leave the
 * backdrop at 0.
 */
package unnamed;

public class VolumeControl extends TimedEffect
{
  protected PlaybackListener owner;
  protected final MenuScreen2 screen;
  protected MenuPage page;
  protected int[] levels = { 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100 };
  protected BaseMenuXlet xlet;

  public VolumeControl(PlaybackListener owner, MenuScreen2 screen, BaseMenuXlet xlet, MenuPage page)
  {
    super(owner, 72);
    this.screen = screen;
    this.owner = owner;
    this.xlet = xlet;
    this.page = page;
  }

  /**
   * Requires page to be a ChapterIndicatorScene, since this method casts it.
   */
  public void onStart()
  {
    this.xlet.applyPriority(true);
    ((ChapterIndicatorScene)this.page).checkGlyphMatch();
    this.page.backdrop.setOpacity(0);
    setOverlaysVisible(true);
  }

  public void apply(int i)
  {
    if (BaseMenuXlet.isLayoutOne())
      applyFullLevel(i);
    else
      applyFadeLevel(i);
  }

  public void applyFadeLevel(int i)
  {
    // Steps 0 to 10 rise through the levels 0 to 100 in tens, and middle steps leave the opacity
    // unchanged. Steps where 72 - i is below 11 fade out: for example, i of 62 gives levels[10] =
    // 100 and i of 72 gives 0.
    if (i < 11)
      this.page.backdrop.setOpacity(this.levels[i]);
    else if (72 - i < 11)
      this.page.backdrop.setOpacity(this.levels[(72 - i)]);
  }

  public void applyFullLevel(int i)
  {
    this.page.backdrop.setOpacity(100);
  }

  public void onStop()
  {
    setOverlaysVisible(false);
    this.page.backdrop.setOpacity(0);
    // Priority stays raised while the menu is visible.
    if (!this.xlet.isMenuVisible())
      this.xlet.applyPriority(false);
  }

  protected void setOverlaysVisible(boolean enabled)
  {
    RenderableItem[] overlays = this.screen.getItems("glyphs");
    for (RenderableItem overlay : overlays)
      overlay.setSelected(enabled);
    if ((!enabled) && (!this.xlet.isMenuVisible()))
      this.xlet.resetOverlay();
  }
}
