package unnamed;

public class SeekController extends ActionCommand
{
	public SeekController(GameHostImpl host, Layer layer) 
	{
		super(host, layer);
	}

	/**
	 * The menu key is applied only when seeking is allowed and no menu is shown. The seek
	 * handler is called either way, if one exists.
	 */
	public void onSeek(int mode) 
	{
		if (this.game.canSeek(this))
		{
			if (!this.game.isMenuVisible()) 
			{
				this.game.getPlayer().applyKey();
			}
		}
		
		if (this.game.getSeekHandler() != null) 
		{
			this.game.getSeekHandler().onSeek(mode);
		}
	}

	public void onShow() 
	{
		this.game.getPlayer().showMenuWithPosition(2, 8, this.getId());
	}

	public void onLoad()
	{
		super.onLoad();
		
		if (this.game.getPlayer().getPlaylistById(this.getId()).getTitle().isEnhanced())
		{
			this.game.setDolbyPlayback(true, true);
		}
	}

	/**
	 * Priority is dropped before the base stop handling runs. onStart raises it only after
	 * the base start.
	 */
	public void onStop() 
	{
		this.game.applyPriority(false);

		super.onStop();
	}

	public void onStart()
	{
		super.onStart();

		this.game.applyPriority(true);
	}

	public void onExit()
	{
		// Priority is released before this item is removed.
		this.game.applyPriority(false);
		
		ItemRemover.play(this.getId(), 2, this);
	}
}
