package unnamed;

public class GridNavigator extends TrackSelectorMenu {
  
  public GridNavigator(BaseMenuXlet context, NavigationNode parent,
      MenuPage screen, String title, String className) {
    super(context, parent, screen, title, className);
  }

  public void confirm() {
    // Even positions only play the scroll sound; odd ones select the previous item.
    if(isEvenPosition()) {
      SoundEffects.playScroll();
      return;
    } else {
      selectPrevious();
      return;
    }
  }

  public void advance() {
    if(isEvenPosition() && getIndex() != getCount() - 1)
      selectNext();
    else
      ((GameHostImpl)game).closeMenu();
  }

  /**
   * Steps back two, wrapping from 0 to the last even index, e.g. count 7 gives 6 and count 8 gives
   * 6.
   */
  public void moveLeft() {
    int index;
    if(getIndex() == 0)
      if(isEvenIndex(getCount() - 1))
        index = getCount() - 1;
      else
        index = getCount() - 2;
    else
    if(getIndex() == 1)
      index = getCount() - 1;
    else
      index = getIndex() - 2;
    select(index);
    if(getView() instanceof ChapterListView)
      ((ChapterListView)getView()).onLastItemFocus(getIndex());
  }

  public void moveRight() {
    int index;
    // At the end wraps to 0 or 1 by parity; e.g. with count 7, index 5 goes to 6.
    if(getIndex() == getCount() - 1) {
      if(isEvenIndex(getIndex()))
        index = 0;
      else
        index = 1;
    } else {
    if(getIndex() == getCount() - 2)
      if(isEvenIndex(getIndex()))
        index = 0;
      else
        index = getCount() - 1;
    else
      index = getIndex() + 2;
    }select(index);
    if(getView() instanceof ChapterListView)
      ((ChapterListView)getView()).onFirstItemFocus(getIndex());
  }

  public boolean isEvenPosition() {
    return getIndex() % 2 == 0;
  }

  public boolean isEvenIndex(int i) {
    return i % 2 == 0;
  }

}
