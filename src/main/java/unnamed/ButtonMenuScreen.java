/*
 * Two-choice language screen. Left and right step between entries, while up and down only play a
 * scroll sound. Choosing entry 0 or 1 restores the host's state, records the matching language as
 * the host's fallback and starts the player application.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class ButtonMenuScreen extends BaseNavigator {
    protected Language firstLanguage;
    protected Language secondLanguage;

    public ButtonMenuScreen(BaseMenuXlet owner, NavigationNode parent, MenuPage page, int count, String inTransition, String outTransition, Language first, Language second) {
        super(owner, parent, page, count, inTransition, outTransition);
        firstLanguage = first;
        secondLanguage = second;
    }

    public void moveLeft() {
        movePrevious();
    }

    public void moveRight() {
        moveNext();
    }

    public void moveUp() {
        SoundEffects.playScroll();
    }

    public void moveDown() {
        SoundEffects.playScroll();
    }

    /**
     * The screen is shown again before the style activates the new index.
     */
    public void onIndexChanged(int index) {
        onShow();
        getStyle().activate(index);
    }

    public void onActivate() {
        getStyle().hide();
    }

    /**
     * Indexes other than 0 and 1 do nothing. The state is restored before the fallback language is
     * set, and the application is started last.
     */
    public void onFocusedIndex(int index) {
        switch (index) {
            case 0:
                playBackSound();
                host.restoreState();
                host.fallbackLanguage = firstLanguage;
                host.getPlayer().startApplication();
                break;
            case 1:
                playBackSound();
                host.restoreState();
                host.fallbackLanguage = secondLanguage;
                host.getPlayer().startApplication();
                break;
        }
    }

    public void handleKey(KeyEvent keyEvent) {
        // Key code 461 is consumed here, so it never reaches the base navigator's key handling.
        if (keyEvent.getKeyCode() == 461) {
            keyEvent.consume();
        } else {
            super.handleKey(keyEvent);
        }
    }
}
