package unnamed;

public class ActionCommand extends PlaybackItem {
    protected BaseMenuXlet game;

    public ActionCommand(GameHostImpl host, Layer layer) {
        super(host, layer);
        game = (BaseMenuXlet) host;
    }

    public void onLoad() {
        // Pending items are cleared before the base entry logic runs.
        game.clearPending();
        super.onLoad();
    }

    /**
     * Asks the playlist menu to play this item's playlist (action 8).
     */
    public void onFrame() {
        game.getPlayer().showMenuWithPosition(1, 8, getId());
    }
}
