/*
 * Key handling for a menu whose items are treated as pairs by index parity. Up and down move
 * within a pair, from an even index to the following odd one. Left and right step two indices at a
 * time and wrap around at the ends. After a horizontal move, a ChapterListView style is told which
 * item now has focus.
 */
package unnamed;

public class GridNavigator extends TrackSelectorMenu {
  
  public GridNavigator(BaseMenuXlet host, NavigationNode parent,
      MenuPage page, String inTransition, String outTransition) {
    super(host, parent, page, inTransition, outTransition);
  }

  public void moveUp() {
    if(isEvenPosition()) {
      SoundEffects.playScroll();
      return;
    } else {
      movePrevious();
      return;
    }
  }

  public void moveDown() {
    if(isEvenPosition() && getIndex() != getSize() - 1)
      moveNext();
    else
      host.closeMenu();
  }

  /**
   * Stepping left from 0 wraps to the last index with the same parity. With 5 items, size-1 = 4 is
   * even, so 0 goes to 4. From 1 it always goes to size-1.
   */
  public void moveLeft() {
    int index;
    if(getIndex() == 0)
      if(isEvenIndex(getSize() - 1))
        index = getSize() - 1;
      else
        index = getSize() - 2;
    else
    if(getIndex() == 1)
      index = getSize() - 1;
    else
      index = getIndex() - 2;
    setIndex(index);
    if(getStyle() instanceof ChapterListView)
      ((ChapterListView)getStyle()).onLastItemFocus(getIndex());
  }

  public void moveRight() {
    int index;
    if(getIndex() == getSize() - 1) {
      if(isEvenIndex(getIndex()))
        index = 0;
      else
        index = 1;
    } else {
    // With 5 items, right from 3 (size-2, odd) goes to 4. Right from 4 (last, even) wraps to 0.
    if(getIndex() == getSize() - 2)
      if(isEvenIndex(getIndex()))
        index = 0;
      else
        index = getSize() - 1;
    else
      index = getIndex() + 2;
    }setIndex(index);
    if(getStyle() instanceof ChapterListView)
      ((ChapterListView)getStyle()).onFirstItemFocus(getIndex());
  }

  public boolean isEvenPosition() {
    return getIndex() % 2 == 0;
  }

  public boolean isEvenIndex(int i) {
    return i % 2 == 0;
  }

}
