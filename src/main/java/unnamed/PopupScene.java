/*
 * Popup playback item bound to a BaseMenuXlet host; it shows through the player menu, promotes the
 * pending item on start and, when advanced, walks to the next item, the host's next item, or the
 * default advance.
 */
package unnamed;

public class PopupScene extends PlaybackItem
{
    protected BaseMenuXlet owner;

	public PopupScene(GameHostImpl game, Layer layer)
	{
		super(game, layer);
        // The host must be a BaseMenuXlet or this cast throws.
        owner = (BaseMenuXlet)game;
	}

	public void onShow()
	{
		owner.getPlayer().showMenuWithPosition(3, 8, getId());
	}

    public void onStart()
    {
        super.onStart();
        owner.setPlaybackItem(owner.getPendingItem());
        // A finished Overlay2 listener moves the return target on, when it is a BaseNavigator, and
        // restarts the menu.
        if(owner.getPlaybackItem().getListener() instanceof Overlay2 &&
           ((Overlay2)owner.getPlaybackItem().getListener()).isFinished())
        {
            if(owner.getPlayer().getReturnTarget() instanceof BaseNavigator)
            {
                ((BaseNavigator)owner.getPlayer().getReturnTarget()).advanceCircular();
            }
            owner.startMenu();
        }
    }

	public void onDispose()
	{
		super.onDispose();
		owner.getPlayer().getFrame().clear();
	}

    /**
     * Next item wins, then the host's own advance; only when both fail is pause cleared before the
     * default advance.
     */
    public void advance()
    {
        if(getNext() != null)
        {
            prepareExit();
            getNext().onShow();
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

    protected void prepareExit()
    {
        // Actions, position and pending work are dropped before the host's playback is cleared, so
        // the next shown item starts from a clean state.
        removeActions();
        resetPosition();
        cancelPending();
        owner.clearPlayback();
        owner.clearPending();
        if(owner.getCurrentOverlay() != null) owner.getCurrentOverlay().refresh();
    }

    public void onHide()
    {
        owner.clearPending();
        super.onHide();
    }
}
