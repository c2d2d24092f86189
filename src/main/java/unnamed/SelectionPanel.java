/*
 * Selection view that gives the chosen item state 1 and the item it leaves state 0. The exception
 * is item 4, which takes state 2 when the selection moves past it.
 */
package unnamed;

public class SelectionPanel extends ItemSelectionView {

  public SelectionPanel(ComponentRegistry2 registry, int id, BaseMenuXlet host) {
    super(registry, id, host);
  }

  public void activate(int itemIndex) {
    setVisible(true);
    setSelection(0);
    // Entering at an index beyond 4 leaves item 4 in state 2, matching what setSelection does.
    if(itemIndex > 4)
      applyState(4, 2);
    applyState(itemIndex, 1);
    applyShowEffect();
  }

  public void setSelection(int fromIndex, int toIndex) {
    if(fromIndex != toIndex) {
      if (fromIndex == 4 && toIndex > fromIndex)
        applyState(fromIndex, 2);
      else {
        applyState(fromIndex, 0);
      }
      applyState(toIndex, 1);
    } else {
      applyState(toIndex, 1);
    }
  }
}
