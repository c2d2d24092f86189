package unnamed;

public class ScreenUpdater implements Refreshable
{
    private final PlaylistMenu owner;
    
    protected ScreenUpdater(PlaylistMenu owner) {
        this.owner = owner;
    }
    
    public void refresh() {
        // The cast requires the owner's game to be a GameHostImpl.
        GameHostImpl game = (GameHostImpl)this.owner.game;
        // With no active track, every refresh stops overlay C.
        if (game.getCurrentScreen() == null) {
            this.owner.game.stopOverlayC();
        }
    }
}
