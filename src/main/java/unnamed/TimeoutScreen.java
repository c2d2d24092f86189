/*
 * Navigator for a progress panel that times out. Showing it starts a 3-second timer, and any key
 * restarts it. When the timer fires while this is still the current screen, playback stops if the
 * speed is 0 or 1; otherwise the timer is re-armed. Dismissing it unpauses the host if playback is
 * inactive and cancels the timer.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class TimeoutScreen extends BaseNavigator implements Refreshable {
    public TimeoutScreen(BaseMenuXlet host, MediaProgressPanel page, String inTransition, String outTransition) {
        super(host, null, page, 0, inTransition, outTransition);
    }

    public void onIndexChanged(int index) {
        onShow();
        getStyle().activate(index);
        restartTimer();
    }

    public void onActivate() {
        if (!host.isPlaybackActive()) {
            host.setPaused(false);
        }
        getStyle().hide();
        host.cancel(this);
    }

    /**
     * Every key only restarts the timer and is never passed to the base navigator.
     */
    public void handleKey(KeyEvent e) {
        restartTimer();
    }

    public void refresh() {
        if (host.getCurrentScreen() != this) {
            return;
        }
        if (ItemRemover.getSpeed() == 0.0f || ItemRemover.getSpeed() == 1.0f) {
            host.stopPlayback();
            return;
        }
        restartTimer();
    }

    public void restartTimer() {
        host.cancel(this);
        host.schedule(3000L, this);
    }
}
