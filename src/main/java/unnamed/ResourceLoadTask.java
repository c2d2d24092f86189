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
	 * Completed (flags 1) commits the state, and errored (flags 3) logs the error and stops the
	 * xlet. Other flags are ignored. For flags 3, error must be non-null.
	 */
	public void onFinished(int flags, Object result, Throwable error) 
	{
		switch (flags)
		{
			case 1:
			{
				BaseMenuXlet.commitState(xlet);
				
				break;
			}
			case 3:
			{
				error.printStackTrace();
				
				Logger.logThrowable(2, "loadResources", error);
				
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
