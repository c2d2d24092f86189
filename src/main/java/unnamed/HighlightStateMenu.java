package unnamed;

public class HighlightStateMenu extends MenuPage
{
  protected boolean flag;

  public HighlightStateMenu(ComponentRegistry2 registry, int defaultGlyph, BaseMenuXlet hx)
  {
    super(registry, defaultGlyph, hx);
  }

  /**
   * Column 0 always goes to state 1 through setItemState, so the flag offset applies.
   */
  public void selectItem(int column)
  {
    if (column == 0)
      setItemState(column, 1);
    else
      super.selectItem(column);
  }

  protected void setItemState(int index, int glyph)
  {
    // With the flag set, item 0 uses glyph+3, so 1 and 4 both focus and 0 and 5 both blur; items
    // in state 2 get no focus callbacks.
    if ((index == 0) && (isFlag()))
      glyph += 3;
    if ((this.focusHandler != null) && ((glyph == 1) || (glyph == 4)) && (getItem(index).getState() != 2))
      onFocus(index);
    if ((this.blurHandler != null) && ((glyph == 0) || (glyph == 5)))
      onBlur(index);
    if ((this.focusEffect != null) && ((glyph == 1) || (glyph == 4)) && (getItem(index).getState() != 2))
      playFocusEffect(index);
    if ((this.blurEffect != null) && ((glyph == 0) || (glyph == 5)))
      playBlurEffect(index);
    getItem(index).setState(glyph);
    if (this.layers != null)
      for (int i = 0; i < this.layers.length; i++)
        getLayerItem(i, index).setState(glyph);
  }

  protected boolean isFlag()
  {
    return this.flag;
  }
}
