package unnamed;

/**
 * The idle timeout of a menu the item opened: hides the menu if it is still shown.
 */
class FallbackActionTask implements Refreshable {
    private final PlaybackItem item;

    FallbackActionTask(PlaybackItem item) {
        this.item = item;
    }

    public void refresh() {
        GameHostImpl host = PlaybackItem.contextOf(item);
        if (host.isMenuVisible())
            host.restoreState();
    }
}
