/*
 * On refresh, stops overlay C on the owner's game whenever that game has no current screen.
 */
package unnamed;

public class ScreenUpdater implements Refreshable
{
    private final PlaylistMenu owner;
    
    protected ScreenUpdater(PlaylistMenu owner) {
        this.owner = owner;
    }
    
    public void refresh() {
        if (this.owner.game.getCurrentScreen() == null) {
            this.owner.game.stopOverlayC();
        }
    }
}
