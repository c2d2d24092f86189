package unnamed;

public class SeekController extends ActionCommand
{
	public SeekController(GameHostImpl lc, Layer parent) 
	{
		super(lc, parent);
	}

	/**
	 * The menu key is applied only when seeking is allowed and the host is not loading. The seek
	 * handler is called either way, if one exists.
	 */
	public void onSeek(int mode) 
	{
		if (((GameHostImpl)this.host).canSeek(this))
		{
			if (!((GameHostImpl)this.host).isLoading()) 
			{
				((PlaylistMenu)((GameHostImpl)this.host).getMenu()).applyKey();
			}
		}
		
		if (((GameHostImpl)this.host).getSeekHandler() != null) 
		{
			((GameHostImpl)this.host).getSeekHandler().onSeek(mode);
		}
	}

	public void onShow() 
	{
		((PlaylistMenu)((GameHostImpl)this.host).getMenu()).showMenuWithPosition(2, 8, this.getTime());
	}

	public void onFocusGained()
	{
		super.onFocusGained();
		
		if (((GameHostImpl)this.host).getMenu().getItem(this.getTime()).getTitle().isDefault())
		{
			this.host.setDolbyPlayback(true, true);
		}
	}

	/**
	 * Priority is dropped before the base focus-loss handling runs. onStart raises it only after
	 * the base start.
	 */
	public void onFocusLost() 
	{
		this.host.applyPriority(false);

		super.onFocusLost();
	}

	public void onStart()
	{
		super.onStart();

		this.host.applyPriority(true);
	}

	public void onExit()
	{
		// Priority is released before this item is removed.
		this.host.applyPriority(false);
		
		ItemRemover.remove(this.getTime(), 2, this);
	}
}
