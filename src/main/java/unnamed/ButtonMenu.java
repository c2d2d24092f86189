/*
 * A two-button navigator whose arrow keys move the selection along one axis chosen by mode, while
 * the other axis only plays a scroll sound. Choosing button 0 stops playback and opens the main
 * menu. Button 1 first resets the resume and selection state, then stops playback and opens the
 * default menu.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class ButtonMenu extends BaseNavigator {
    // 0: navigate with left/right, 1: navigate with up/down
    protected int mode = 0;

    public ButtonMenu(BaseMenuXlet host, MenuPage menu, String inTransition, String outTransition, int mode) {
        super(host, null, menu, inTransition, outTransition);
        this.mode = mode;
    }

    /**
     * With mode 0, left and right move the selection and up and down only play the scroll sound;
     * mode 1 is the reverse. Any other mode value makes all four arrows only play the sound.
     */
    public void moveLeft() {
        if (mode == 0)
            movePrevious();
        else
            SoundEffects.playScroll();
    }

    public void moveRight() {
        if (mode == 0)
            moveNext();
        else
            SoundEffects.playScroll();
    }

    public void moveUp() {
        if (mode == 1)
            movePrevious();
        else
            SoundEffects.playScroll();
    }

    public void moveDown() {
        if (mode == 1)
            moveNext();
        else
            SoundEffects.playScroll();
    }

    /**
     * Shows the navigator, then activates the menu page at index, which makes its glyphs visible
     * and puts that button in the selected state.
     */
    public void onIndexChanged(int index) {
        onShow();
        getStyle().activate(index);
    }

    public void onActivate() {
        getStyle().hide();
    }

    /**
     * Any index other than 0 or 1 does nothing.
     */
    public void onFocusedIndex(int index) {
        switch (index) {
            case 0:
                playBackSound();
                host.stopPlayback();
                host.getPlayer().showMainMenu();
                break;
            case 1:
                playBackSound();
                host.getPlayer().resetResume();
                host.getPlayer().resetSelection();
                host.stopPlayback();
                host.getPlayer().openDefaultMenu();
                break;
        }
    }

    public void handleKey(KeyEvent e) {
        int keyCode = e.getKeyCode();
        // key code 461 is ignored here
        if (keyCode != 461)
            super.handleKey(e);
    }
}
