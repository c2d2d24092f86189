package unnamed;

/**
 * Ends the item early once its target chapter has played for the scheduled delay.
 */
class DefaultActionTask implements Refreshable {
    private final PlaybackItem item;

    DefaultActionTask(PlaybackItem item) {
        this.item = item;
    }

    public void refresh() {
        item.finishEarly();
    }
}
