package unnamed;

/**
 * The menu bar. It shows the main page while no feature plays and the pop-up page while one does;
 * the root of every other navigator.
 */
public class MainNavigator extends BaseNavigator {
    protected final MenuPage popupPage;

    public MainNavigator(BaseMenuXlet host, MenuPage mainPage, MenuPage popupPage,
            String inTransition, String outTransition) {
        super(host, null, mainPage, inTransition, outTransition);
        this.popupPage = popupPage;
        popupPage.setInTransition(host.isLayoutOne() ? "Empty" : inTransition);
        popupPage.setOutTransition(host.isLayoutOne() ? "Empty" : outTransition);
    }

    public MenuPage getStyle() {
        return host.isPlaybackActive() ? popupPage : style;
    }

    /**
     * The main page's first entry shows Resume while the feature has a stop point, Play otherwise.
     */
    public void onShow() {
        if (style instanceof ItemSelectionView) {
            ((ItemSelectionView) style).setFocused(!host.getPlayer().isSelectionValid());
        }
    }

    /**
     * Takes the other page off the screen too, in case playback started or stopped while the bar
     * was shown.
     */
    public void onActivate() {
        super.onActivate();
        (getStyle() == style ? popupPage : style).setVisible(false);
    }

    public void onFocusedIndex(int index) {
        activateItem(index);
    }

    /**
     * Entry 0 is Play on the main page and Disc menu on the pop-up page.
     */
    public void activateItem(int item) {
        if (item == 0)
            playDefault();
    }

    /**
     * Resumes the feature from its stop point or plays it from the start; from the pop-up goes
     * back to the disc menu.
     */
    public void playDefault() {
        host.restoreState();
        if (host.isPlaybackActive()) {
            host.getPlayer().returnToMain();
        } else if (!host.getPlayer().isSelectionValid()) {
            host.getPlayer().getPlaylistState().resume();
        } else {
            host.getPlayer().selectIndex(0);
        }
    }
}
