/*
 * After each rate change, this focuses the menu's selected node while ItemRemover.getSpeed()
 * differs from 1.0. At 1.0 it clears focus if that node held it.
 */
package unnamed;

class HighlightTracker extends PlayerState2
{
  private final BaseMenu menu;

  HighlightTracker(BaseMenu menu, GameHostImpl context, Layer title)
  {
    super(context, title);
    this.menu = menu;
  }

  public void onRateChanged()
  {
    super.onRateChanged();
    NavigationNode node = (NavigationNode)BaseMenu.nodesOf(this.menu).get(this);
    if (BaseMenu.selectedNodeOf(this.menu) == null)
      return;
    if (ItemRemover.getSpeed() != 1.0F)
    {
      // No refocus happens when the selected node or this tracker's own node already has focus.
      if ((BaseMenu.contextOf(this.menu).isFocused(BaseMenu.selectedNodeOf(this.menu))) || (BaseMenu.contextOf(this.menu).isFocused(node)))
        return;
      BaseMenu.contextOf(this.menu).focus(BaseMenu.selectedNodeOf(this.menu));
    }
    else if (BaseMenu.contextOf(this.menu).isFocused(BaseMenu.selectedNodeOf(this.menu)))
      BaseMenu.contextOf(this.menu).focus(null);
  }
}
