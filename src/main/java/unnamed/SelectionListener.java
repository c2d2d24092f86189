/*
 * Receives an index when an item is selected and when one is focused.
 */
package unnamed;

public interface SelectionListener {
	public void onItemSelected(int index);
	public void onItemFocused(int index);
}
