package unnamed;

class ProgressTicker extends TimedEffect {
    private final MediaProgressPanel progress;

    ProgressTicker(MediaProgressPanel progress, PlaybackListener listener, int i) {
        super(listener, i);
        this.progress = progress;
    }

    /**
     * Refreshes the bar on each tick only while the screen is active.
     */
    public void apply(int i) {
        if (this.progress.active) {
            this.progress.refresh2();
        }
    }
}
