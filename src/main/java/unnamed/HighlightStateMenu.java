package unnamed;

public class HighlightStateMenu extends MenuPage
{
  protected boolean flag;

  public HighlightStateMenu(ComponentRegistry2 registry, int id, BaseMenuXlet host)
  {
    super(registry, id, host);
  }

  /**
   * Column 0 always goes to state 1 through applyState, so the flag offset applies.
   */
  public void markFocused(int column)
  {
    if (column == 0)
      applyState(column, 1);
    else
      super.markFocused(column);
  }

  protected void applyState(int index, int glyph)
  {
    // With the flag set, item 0 uses glyph+3, so 1 and 4 both focus and 0 and 5 both blur; items
    // in state 2 get no focus callbacks.
    if ((index == 0) && (isFlag()))
      glyph += 3;
    if ((this.enterEffects != null) && ((glyph == 1) || (glyph == 4)) && (getItem(index).getState() != 2))
      runEnterEffects(index);
    if ((this.exitEffects != null) && ((glyph == 0) || (glyph == 5)))
      runExitEffects(index);
    if ((this.enterScaleUp != null) && ((glyph == 1) || (glyph == 4)) && (getItem(index).getState() != 2))
      runEnterScale(index);
    if ((this.exitScaleDown != null) && ((glyph == 0) || (glyph == 5)))
      runExitScale(index);
    getItem(index).setState(glyph);
    if (this.subItems != null)
      for (int i = 0; i < this.subItems.length; i++)
        getSubItem(i, index).setState(glyph);
  }

  protected boolean isFlag()
  {
    return this.flag;
  }
}
