/*
 * Cross-fades a panel against an extras group as the SmoothScroller base reports 24 scroll steps.
 * The barA table rises from 0 to 100 and barB falls from 100 to 0, both built by AnimationFactory.
 * The reversed flag swaps which element fades in. The three sprites are looked up by name in the
 * registry once, at construction.
 */
package unnamed;

public class DualBarControl extends SmoothScroller
{
  protected boolean reversed = false;
  protected int[] barA;
  protected int[] barB;
  protected ItemGroup extras;
  protected ImageSprite panel;
  protected ImageSprite header;
  protected boolean headerVisible = true;
  protected PlaybackListener owner;
  protected final MenuScreen2 registry;

  public DualBarControl(PlaybackListener owner, MenuScreen2 registry, boolean reversed)
  {
    super(owner, 24);
    this.owner = owner;
    this.reversed = reversed;
    this.registry = registry; 
    this.barA = AnimationFactory.interpolate(0, 100, 24);
    this.barB = AnimationFactory.interpolate(100, 0, 24);
    this.extras = ((ItemGroup)this.registry.getItem("uniExtras"));
    this.panel = ((ImageSprite)this.registry.getItem("uniPanel"));
    this.header = ((ImageSprite)this.registry.getItem("uniHeader"));
  }

  public void setHeaderVisible(boolean enabled)
  {
    this.headerVisible = enabled;
  }

  public void setReversed(boolean reversed)
  {
    this.reversed = reversed;
  }

  /**
   * Both tables are indexed with position, so position must lie within their range. While
   * headerVisible is false, the header fades together with the extras group.
   */
  public void onPositionChanged(int position)
  {
    if (this.reversed)
    {
      this.panel.setOpacity(this.barB[position]);
      this.extras.setOpacity(this.barA[position]);
      if (!this.headerVisible)
        this.header.setOpacity(this.barA[position]);
    }
    else
    {
      this.panel.setOpacity(this.barA[position]);
      this.extras.setOpacity(this.barB[position]);
      if (!this.headerVisible)
        this.header.setOpacity(this.barB[position]);
    }
  }

  public void notifyEnd()
  {
    // A visible header is forced fully opaque before the base is reconfigured and the owner is
    // told of the change.
    if (this.headerVisible)
      this.header.setOpacity(100);
    configure(0, getItemCount() - 1, getItemCount() - 1, -1, false, 0);
    this.owner.onItemChanged(this);
  }

  public void resetTracks()
  {
    onPositionChanged(23);
  }
}
