package unnamed;

public class VolumeControl2 extends TimedEffect
{
	protected PlaybackListener listener;
	
	protected final MenuScreen2 screen;
	
	protected MenuPage page;
	
	protected int[] levels = new int[] {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100};
		
	protected BaseMenuXlet xlet;
	
	public VolumeControl2(PlaybackListener listener, MenuScreen2 screen, BaseMenuXlet xlet, MenuPage page)
	{
		// 72 is the effect length. applyFadeLevel ramps over its first and last 11 steps.
		super(listener, 72);

		this.screen = screen;
		this.listener = listener;

		this.xlet = xlet;
		 
		this.page = page;
	}
	
	public void onStart() 
	{
		this.xlet.applyPriority(true);

		((SceneSelector)this.page).selectItem(this.xlet.getRowIndex() - 1, this.xlet.getColumnIndex() - 1);
		
		this.page.backdrop.setOpacity(0);

		setAllHighlight(true);
	}
	
	public void apply(int time)
	{
		if (BaseMenuXlet.isLayoutOne())
		{
			this.applyFullLevel(time);
		}
		else
		{
			this.applyFadeLevel(time);
		}
	}

	/**
	 * Ramps the backdrop's opacity up over times 0-10 and down over 62-72, in steps of 10, and
	 * leaves it unchanged in between. For example, time 65 gives levels[7] = 70.
	 */
	public void applyFadeLevel(int time)
	{
		if (time < 11) 
		{
			this.page.backdrop.setOpacity(levels[time]);
		} 
		else if (72 - time < 11) 
		{
			this.page.backdrop.setOpacity(levels[72 - time]);
		}		
	}

	public void applyFullLevel(int time)
	{
		this.page.backdrop.setOpacity(100);
	}
	
	public void onStop() 
	{
		setAllHighlight(false);

		this.page.backdrop.setOpacity(0);
		
		// Priority is kept while a menu is shown.
		if (!this.xlet.isMenuVisible()) 
		{
			this.xlet.applyPriority(false);
		}
	}
		
	protected void setAllHighlight(boolean flag)
	{
		RenderableItem[] items = this.screen.getItems("glyphs");

		for (RenderableItem j : items)
		{
			j.setSelected(flag);
		}

		if (!(flag))
		{
			if (!this.xlet.isMenuVisible())
			{
				this.xlet.resetOverlay();
			}
		}
	}
}
