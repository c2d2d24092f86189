package unnamed;

import java.util.HashMap;

/**
 * The items of one screen layout, kept under string keys: a single item, an array of items, or
 * (for "cursors") an array of rows. Registering a key again replaces its value.
 */
public class MenuScreen2 {
    private HashMap items = new HashMap();
    private int spacing;
    private int infoBoxMargin;
    private boolean animated;

    public MenuScreen2(PlaybackListener listener) {
    }

    public void register(String key, Object value) {
        items.put(key, value);
    }

    /** null when nothing is registered under key. */
    public RenderableItem getItem(String key) {
        return (RenderableItem) items.get(key);
    }

    public RenderableItem[] getItems(String key) {
        return (RenderableItem[]) items.get(key);
    }

    public RenderableItem[][] getButtonGrid() {
        return (RenderableItem[][]) items.get("cursors");
    }

    /** Gap between neighbouring buttons, in pixels. */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getSpacing() {
        return spacing;
    }

    /** How far a strip's copy sits from the strip, in pixels (ChapterListView's info box). */
    public void setInfoBoxMargin(int margin) {
        infoBoxMargin = margin;
    }

    public int getInfoBoxMargin() {
        return infoBoxMargin;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    /** Whether the layout was marked ready with setAnimated(true). */
    public boolean isLoaded() {
        return animated;
    }
}
