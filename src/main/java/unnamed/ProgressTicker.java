/*
 * A timed effect that refreshes the given progress panel on each apply call, but only while that
 * panel's active flag is set; the time argument is not used.
 */
package unnamed;

class ProgressTicker extends TimedEffect {
    private final MediaProgressPanel progress;

    ProgressTicker(MediaProgressPanel progress, PlaybackListener listener, int duration) {
        super(listener, duration);
        this.progress = progress;
    }

    public void apply(int time) {
        if (this.progress.active) {
            this.progress.refreshProgress();
        }
    }
}
