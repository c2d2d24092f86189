package unnamed;

/**
 * Run once after an armed item starts: refreshes the host's view of the playing item.
 */
class RepeatActionTask implements Refreshable {
    private final PlaybackItem item;

    RepeatActionTask(PlaybackItem item) {
        this.item = item;
    }

    public void refresh() {
        item.refreshHost();
    }
}
