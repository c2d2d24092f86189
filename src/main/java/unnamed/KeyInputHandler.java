/*
 * Routes remote keys for a playback menu. Arrow keys and Enter move or select and are consumed,
 * and key code 461 refreshes the current item. Every other key reschedules the fallback on the
 * current playback item. Choosing index 0 returns to the menu. Choosing index 1 starts the main
 * effect's show animation, drops to level 0, deactivates an Overlay2 listener, restores saved
 * state and resumes playback.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class KeyInputHandler extends FadeKeyHandler {

    /**
     * Field initializers run after the super constructor returns, so this relies on host and
     * defaultStyle having been set there.
     */
    protected ButtonBar cursor = new ButtonBar(this.host.getPlaybackListener(), this.getStyle().page);

    public KeyInputHandler(BaseMenuXlet owner, MenuPage defaultStyle, MenuPage altStyle, MenuPage focusStyle, String inTransition, String outTransition) {
        super(owner, defaultStyle, altStyle, focusStyle, inTransition, outTransition);
    }

    public void onFocusedIndex(int selection) {
        // The bar is told the index, then that input has ended, and playback is unpaused before
        // either action runs.
        cursor.notifyIndex(selection);
        cursor.notifyEnd();
        host.setPaused(false);

        switch (selection) {
            case 0:
                returnToMenu();
                break;
            case 1:
                ((PagedMenu) host.mainEffect).startShowAnimation();
                host.setLevel(0);
                if (host.getPlaybackItem().getListener() instanceof Overlay2) {
                    ((Overlay2)host.getPlaybackItem().getListener()).setActive(false);
                }

                host.restoreState();

                host.resumePlayback();
                break;
        }
    }

    public MenuPage getStyle() {
        return this.defaultStyle;
    }

    public void handleKey(KeyEvent keyEvent) {
        // Key 461 is consumed here; the switch below has no case for it.
        if (keyEvent.getKeyCode() == 461) {
            refreshCurrent();
            keyEvent.consume();
        } else {
            // Every key other than 461, including the arrows and Enter, reschedules the fallback
            // with 30000.
            stopPlayback();
        }
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.VK_LEFT:
                this.moveLeft();
                break;
            case KeyEvent.VK_UP:
                this.moveUp();
                break;
            case KeyEvent.VK_RIGHT:
                this.moveRight();
                break;
            case KeyEvent.VK_DOWN:
                this.moveDown();
                break;
            case KeyEvent.VK_ENTER:
                this.onSelect();
                break;
        }

        // Only the five navigation keys are consumed here; other keys, apart from 461, stay
        // unconsumed.
        if (keyEvent.getKeyCode() == KeyEvent.VK_DOWN || keyEvent.getKeyCode() == KeyEvent.VK_UP || keyEvent.getKeyCode() == KeyEvent.VK_RIGHT || keyEvent.getKeyCode() == KeyEvent.VK_LEFT || keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
            keyEvent.consume();
        }
    }

    protected void stopPlayback() {
        PlaybackItem playbackItem = host.getPlaybackItem();
        if (playbackItem == null) {
            return;
        }
        // The two type checks are independent, so an item that is both types gets both calls.
        if (playbackItem instanceof VideoPlayerScreen) {
            ((VideoPlayerScreen)playbackItem).rescheduleFallback(30000);
        }
        if (playbackItem instanceof RemoteKeyScreen) {
            ((RemoteKeyScreen)playbackItem).rescheduleFallback(30000);
        }
    }
}
