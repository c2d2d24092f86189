package unnamed;

/**
 * The menu's overlay controller and focus: how the next item started from the menu shows it
 * (immediately or not, with which button selected), whether the overlay is up, and which node
 * holds the focus.
 */
public class MenuContext
{
    private boolean immediate;
    private int selection;
    private boolean shown;
    private NavigationNode focused;

    public void setImmediate(boolean immediate)
    {
        this.immediate = immediate;
    }

    public void setSelection(int selection)
    {
        this.selection = selection;
    }

    public void show()
    {
        shown = true;
    }

    public void hide()
    {
        shown = false;
    }

    public boolean isFocused(NavigationNode node)
    {
        return focused == node;
    }

    public void focus(NavigationNode node)
    {
        focused = node;
    }
}
