package unnamed;

class ResourceLoadTask implements Task
{
	private final BaseMenuXlet xlet;
	
	ResourceLoadTask(BaseMenuXlet xlet)
	{
		this.xlet = xlet;
	}

	/**
	 * Runs in this order: title font, sound effects only when not fullscreen, cache, language, and
	 * screen setup last.
	 */
	public Object execute() throws Exception 
	{
		this.xlet.ensureTitleFont();
		
		if (!this.xlet.isFullscreen())
		{
			SoundEffects.init();
		}

		((PlaylistMenu)BaseMenuXlet.getPlayerState(this.xlet)).loadCache();

		BaseMenuXlet.setLanguageInternal(this.xlet, BaseMenuXlet.getPlayerStateCopy(this.xlet).getLanguage());
		
		this.xlet.setupScreen();
		
		return null;
	}

	/**
	 * id 1 commits the state and id 3 logs the exception and stops the xlet. Other ids are
	 * ignored. For id 3, exception must be non-null.
	 */
	public void onFinished(int id, Object parameter, Throwable exception) 
	{
		switch (id)
		{
			case 1:
			{
				BaseMenuXlet.commitState(xlet);
				
				break;
			}
			case 3:
			{
				exception.printStackTrace();
				
				Logger.logThrowable(2, "loadResources", exception);
				
				this.xlet.requestStop();
			
				break;
			}
		}		
	}

	public int getPriority() 
	{
		return 1;
	}

	public void cancel() {}
}
