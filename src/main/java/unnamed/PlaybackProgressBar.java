/*
 * A chapter list view with a progress bar: a mask whose width follows the playback position, a
 * plate with a time label that follows the cursor, and labels for elapsed and remaining time. A
 * timer runs between activate and hide, and each cursor move refreshes the playing state and the
 * times before the base moves the cursor. In fullscreen mode the views are never looked up and
 * every update that touches them returns early. Track times and totalDuration are used as
 * milliseconds and the playback position as nanoseconds, so the former are scaled by 1000 * 1000
 * before formatting.
 */
package unnamed;

public class PlaybackProgressBar extends ChapterListView
{
	protected RenderableItem progressBar, plate;
	
	protected TextLabel plateTimeText, endTimeText, currentTimeText;
	
	protected ClippedContainer progressMask;

	protected long totalDuration;

	protected TimedEffect timer;
	
	/**
	 * Index of the entry marked as playing, or -1 for none.
	 */
	protected int lastIndex = -1;
	
	protected long[] chapterTimes;

	protected boolean active = false;

	public PlaybackProgressBar(ComponentRegistry2 layout, int index, BaseMenuXlet host)
	{
		super(layout, index, host);
		
		this.xlet = host;

		this.loadChapters();
	}
	
	protected void layoutItems()
	{
		super.layoutItems();
		
		this.initViews();

		this.createTimer();
	}

	protected void createTimer()
	{
		this.timer = new ResetTimer(this, this.ownerContext, Integer.MAX_VALUE);
	}

	protected int currentTimeX;
	protected int endTimeX;
	protected int plateTimeX;
	
	protected void initViews()
	{
		if (this.xlet.isFullscreen()) return;
		
		// ui
		
		this.progressBar = this.page.getItem("progressBar");
		
		this.plate = this.page.getItem("plate");
		
		// text views
		
		this.plateTimeText = (TextLabel)this.page.getItem("plateTimeText");
		
		// The initial x of each label is kept; plateTimeX is added when the plate label is moved.
		this.plateTimeX = this.plateTimeText.getX();

		this.currentTimeText = (TextLabel)this.page.getItem("currentTimeText");
		
		this.currentTimeX = this.currentTimeText.getX();

		this.endTimeText = (TextLabel)this.page.getItem("endTimeText");
		
		this.endTimeX = this.endTimeText.getX();
		
		// mask
		
		this.progressMask = (ClippedContainer)this.page.getItem("progressBarMask");
		
		// The bar starts empty and updateBarFill widens the mask as playback advances.
		this.progressMask.setWidth(0);
	}

	protected void loadChapters()
	{
		if (this.xlet.isFullscreen()) return;
		
		this.totalDuration = this.xlet.getPlayer().getDuration();

        this.chapterTimes = new long[this.xlet.getPlayer().getTrackMaxIndex()];
        
        for (int i=0; i < this.chapterTimes.length; i++)
        {
        	this.chapterTimes[i] = this.xlet.getPlayer().getTrackTime(i);
        }

		this.endTimeText.setText("-" + TimeFormat.formatTimecode(this.totalDuration * 1000L * 1000L));
	}

	public void activate(int startTime) 
	{
		// The state is marked before the base activation and the timer starts after it; hide stops
		// the timer before the base hide.
		this.updateState();

		super.activate(startTime);
		
		this.timer.start();

		active = true;
	}
	
	public void hide() 
	{
		active = false;
		
		this.timer.stop();
		
		super.hide();
	}

	public void positionCursor(int time)
	{
		this.refreshTimes();
		
		this.updateTimes(time);
		
		super.positionCursor(time);
	}

	// State
	
	protected void updateState()
	{
		this.lastIndex = getCurrentIndex();
		
		// All indicators go to 0 and then only the current one to 1, so at most one is set.
		this.clearStateIndicators();

		this.setCurrentStateIndicator();
	}

	protected void clearStateIndicators()
	{
		for (int i=0; i < this.secondLineItems.length; i++)
		{
			this.setStateValue(i, 0);
		}
	}

	protected void setCurrentStateIndicator()
	{
		if (this.lastIndex != -1)
		{
			this.setStateValue(this.lastIndex, 1);
		}
	}
	
	protected void checkStateChange()
	{
		int index = this.getCurrentIndex();

		if (this.lastIndex == index) return;
		
		this.updateState();
	}

	// Keys
	
	public void onLastItemFocus(int time) 
	{
		super.onLastItemFocus(time);
		
		this.updateTimes(time);
	}

	public void onFirstItemFocus(int time) 
	{
		super.onFirstItemFocus(time);
		
		this.updateTimes(time);
	}

	protected void updateTimes(int time)
	{
		if (this.xlet.isFullscreen()) return;
		
		long playHeadTime = this.xlet.getPlayer().getTrackTime(time);

		this.updateProgressPosition(playHeadTime);
	}
	
	// Playback
	
	protected void updateProgressPosition(long currentTime) 
	{
		if (this.xlet.isFullscreen()) return;
		
		// With totalDuration 600000 and a track time of 150000 the ratio is 0.25; on an 800-pixel
		// bar x is 200, and the plate is centred 200 pixels right of the mask's x.
		double percentage = (currentTime * 1.0) / (this.totalDuration * 1.0);

		int x = (int)(this.progressBar.getWidth() * percentage);

		this.plate.setPosition(this.progressMask.getX() + x - (this.plate.getWidth() / 2), this.plate.getY());

		this.plateTimeText.setText(TimeFormat.formatTimecode(currentTime * 1000L * 1000L));
		this.plateTimeText.setPosition(this.progressMask.getX() + x - (this.plateTimeText.getWidth() / 2) + this.plateTimeX, this.plateTimeText.getY());
	}

	protected void updateBarFill()
	{
		if (this.xlet.isFullscreen()) return;

		// The position is in nanoseconds, so the duration is scaled up from milliseconds to match.
		double percentage = this.getPlaybackPosition() / (this.totalDuration * 1000.0 * 1000.0);

		int x = (int)(this.progressBar.getWidth() * percentage);

		this.progressMask.setWidth(x);
	}

	protected long getPlaybackPosition()
	{
		try
		{
			if (this.xlet.isPlaybackActive())
			{
				return ItemRemover.getMediaTime();
			}
			else
			{
				long playheadPosition = this.xlet.getPlayer().getPlaylist().getPosition();

				// A position of -1 is shown as 0, and any exception also gives 0.
				if (playheadPosition == -1)
				{
					playheadPosition = 0L;
				}
				
				return playheadPosition;
			}
		}
		catch (Exception e)
		{
			return 0L;
		}
	}

	/**
	 * Marks the entry in the strip and in its copies; index must be valid in secondLines.
	 */
	protected void setStateValue(int index, int value)
	{
		// clearStateIndicators loops to the length of secondLineItems, so secondLines must be at
		// least as long.
		this.getIndicatorA(index).setState(value);
		
		this.getIndicatorB(index).setState(value);
	}
	
	protected Toggleable getIndicatorA(int index)
	{
		return (Toggleable)this.secondLineItems[index];
	}

	protected Toggleable getIndicatorB(int index)
	{
		return (Toggleable)this.secondLines[index];
	}

	public void onChapterChanged(int time) 
	{
		this.applyState(time, 2);
	}
	
	protected void refreshTimes()
	{
		// An exception from any step is dropped and the remaining steps are skipped for that call.
		try
		{
			this.checkStateChange();

			this.updateBarFill();
			
			this.updateCurrentTime();
			
			this.updateRemainingTime();
		}
		catch (Exception e) {}
	}
	
	protected void updateCurrentTime()
	{
		if (this.xlet.isFullscreen()) return;
		
		this.currentTimeText.setText(TimeFormat.formatTimecode(this.getPlaybackPosition()));

		int x = this.currentTimeText.getWidth() / 2 + this.currentTimeX;
	}

	protected void updateRemainingTime()
	{
		if (this.xlet.isFullscreen()) return;

		long remaining = (this.totalDuration * 1000L * 1000L) - this.getPlaybackPosition();
		
		this.endTimeText.setText("-" + TimeFormat.formatTimecode(remaining));
	}

	protected int getCurrentIndex()
	{
		// No entry is marked while the player has a valid selection but playback is not active.
		if (this.xlet.getPlayer().isSelectionValid() 
			&& !this.xlet.isPlaybackActive()) 
		{
			return -1;
		}

		return this.xlet.getPlaybackIndex();
	}
}
