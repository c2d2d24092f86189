package unnamed;

/**
 * Moves one button's opacity through the opacities table as the scroller position changes.
 */
public class ButtonBar extends SmoothScroller
{
    protected int[] opacities;
    protected RenderableItem[] buttons;
    int selectedIndex;
    protected String selectedName;
    protected PlaybackListener host;
    protected final MenuScreen2 screen;
    
    public ButtonBar(final PlaybackListener host, final MenuScreen2 screen) {
        // The scroller has 4 positions, and positions index opacities, so opacities must hold at
        // least 4 entries.
        super(host, 4);
        // These are opacities per position; position 3 makes the item fully opaque (100).
        this.opacities = new int[] { 50, 50, 50, 100 };
        this.host = host;
        this.screen = screen;
        this.buttons = this.screen.getItems("buttons");
    }
    
    /**
     * An index and a name are exclusive; setting one clears the other, and -1 means no index.
     */
    public void notifyIndex(final int idx) {
        this.selectedIndex = idx;
        this.selectedName = null;
    }
    
    public void selectName(final String name) {
        this.selectedName = name;
        this.selectedIndex = -1;
    }
    
    public void onPositionChanged(final int pos) {
        if (this.selectedIndex != -1) {
            this.buttons[this.selectedIndex].setOpacity(this.opacities[pos]);
        }
        else if (this.selectedName != null && this.screen.getItem(this.selectedName) != null) {
            this.screen.getItem(this.selectedName).setOpacity(this.opacities[pos]);
        }
    }
    
    public void notifyEnd() {
        this.configure(0, this.getItemCount() - 1, this.getItemCount() - 1, -1, false, 0);
        this.host.onItemChanged(this);
    }
}
