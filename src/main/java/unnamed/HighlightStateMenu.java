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

  protected void applyState(int index, int state)
  {
    // With the flag set, item 0 uses state+3, so 1 and 4 both focus and 0 and 5 both blur; items
    // in state 2 get no focus callbacks.
    if ((index == 0) && (isFlag()))
      state += 3;
    if ((this.enterEffects != null) && ((state == 1) || (state == 4)) && (getItem(index).getState() != 2))
      runEnterEffects(index);
    if ((this.exitEffects != null) && ((state == 0) || (state == 5)))
      runExitEffects(index);
    if ((this.enterScaleUp != null) && ((state == 1) || (state == 4)) && (getItem(index).getState() != 2))
      runEnterScale(index);
    if ((this.exitScaleDown != null) && ((state == 0) || (state == 5)))
      runExitScale(index);
    getItem(index).setState(state);
    if (this.subItems != null)
      for (int i = 0; i < this.subItems.length; i++)
        getSubItem(i, index).setState(state);
  }

  protected boolean isFlag()
  {
    return this.flag;
  }
}
