/*
 * A page that, on activate, shows itself, resets its selection to 0 and applies state 1 to the
 * given index; hide only makes it invisible.
 */
package unnamed;

public class Highlight extends MenuPage {

    public Highlight(ComponentRegistry2 registry, int id, BaseMenuXlet xlet)
    {
        super(registry, id, xlet);
    }

    public void activate(int index) {
        setVisible(true);
        setSelection(0);
        applyState(index, 1);
    }

    public void hide() {
        setVisible(false);
    }
}
