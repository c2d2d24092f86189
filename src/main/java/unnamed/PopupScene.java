package unnamed;

public class PopupScene extends PlaybackItem
{
    protected BaseMenuXlet owner;

	public PopupScene(GameHostImpl game, Layer layer)
	{
		super(game, layer);
        // The game must also be a BaseMenuXlet, or this cast throws ClassCastException.
        owner = (BaseMenuXlet)game;
	}

	public void onShow()
	{
		((PlaylistMenu)((GameHostImpl)owner).getPlaylistMenu()).showMenuWithPosition(3, 8, getResumePosition());
	}

    public void onStart()
    {
        super.onStart();
        ((GameHostImpl)owner).setPlaybackItem(owner.getPendingItem());
        // Once the player's listener reports that playback has finished, the return target
        // advances if it is a navigator, and the menu restarts.
        if(((GameHostImpl)owner).getPlayer().getListener() instanceof PlaybackSource &&
           ((PlaybackSource)((GameHostImpl)owner).getPlayer().getListener()).isFinished())
        {
            if(((PlaylistMenu)((GameHostImpl)owner).getPlaylistMenu()).getReturnTarget() instanceof BaseNavigator)
            {
                ((BaseNavigator)((PlaylistMenu)((GameHostImpl)owner).getPlaylistMenu()).getReturnTarget()).advanceCircular();
            }
            owner.restartMenu();
        }
    }

	public void onDispose()
	{
		super.onDispose();
		((PlaylistMenu)((GameHostImpl)owner).getPlaylistMenu()).getFrame().clear();
	}

    public void advance()
    {
        // Tries the explicit next scene first, then the context's next item; otherwise it unpauses
        // and falls back to the default advance.
        if(getNextScene() != null)
        {
            prepareExit();
            getNextScene().onShow();
        }
        else if(((BaseMenuXlet)getContext()).advance())
        {
            prepareExit();
            ((BaseMenuXlet)getContext()).getCurrentItem().onShow();
        }
        else
        {
            owner.setPaused(false);
            super.advance();
        }
    }

    /**
     * Runs before the next scene's onShow, so that scene starts after actions, position and
     * pending state are cleared.
     */
    protected void prepareExit()
    {
        clearActions();
        resetPosition();
        cancelPending();
        ((GameHostImpl)owner).clearPlayback();
        owner.clearPending();
        if(((GameHostImpl)owner).getCurrentOverlay() != null) ((GameHostImpl)owner).getCurrentOverlay().update();
    }

    public void onHide()
    {
        owner.clearPending();
        super.onHide();
    }
}
