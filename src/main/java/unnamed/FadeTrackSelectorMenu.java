package unnamed;

/**
 * The audio menu of fade mode: leaving it brings the bar back.
 */
public class FadeTrackSelectorMenu extends TrackSelectorMenu {
    public FadeTrackSelectorMenu(BaseMenuXlet host, NavigationNode parent, MenuPage page,
            String inTransition, String outTransition) {
        super(host, parent, page, inTransition, outTransition);
    }

    public void onActivate() {
        super.onActivate();
        ((PagedMenu) host.mainEffect).setShowingAnimated(false);
    }
}
