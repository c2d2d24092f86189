package unnamed;

public class SelectionPanel extends ItemSelectionView {

  public SelectionPanel(ComponentRegistry2 layoutEngine, int scaleMode, BaseMenuXlet context) {
    super(layoutEngine, scaleMode, context);
  }

  public void start(int itemIndex) {
    setVisible(true);
    setScrollIndex(0);
    // Index 4 takes state 2 when the selection lies beyond it, both here and when moving forward
    // from 4.
    if(itemIndex > 4)
      updateState(4, 2);
    updateState(itemIndex, 1);
    resetSlideIn();
  }

  public void changeSelection(int fromIndex, int toIndex) {
    if(fromIndex != toIndex) {
      if (fromIndex == 4 && toIndex > fromIndex)
        updateState(fromIndex, 2);
      else {
        updateState(fromIndex, 0);
      }
      updateState(toIndex, 1);
    } else {
      updateState(toIndex, 1);
    }
  }
}
