/*
 * Wraps one title Layer as a playable item that forwards player events and schedules timed tasks
 * through its GameHostImpl context. While the context reports this item current, the getters read
 * live values from ItemRemover and cache them in fields; otherwise they return the cached copies.
 * Each event callback notifies the context's item observer first and then the listener set by
 * setNext(KeyEventAdapter). The constructor builds three Refreshable tasks, the default, repeat
 * and fallback actions, and the context schedules and cancels them. onStop and onPlaybackEnd both
 * cancel the default and repeat actions before notifying anyone.
 */
package unnamed;

import java.awt.event.KeyEvent;

import org.davic.media.MediaTimePositionChangedEvent;

public class PlaybackItem extends OptionsPanel
{
  private GameHostImpl context;
  protected boolean armed;
  /**
   * Scheduled in onStart with getDelay() as its delay. It is built by createDefaultAction so that
   * a subclass can supply a different task.
   */
  protected Refreshable defaultAction;
  private Layer title;
  /**
   * Receives every forwarded event after the item observer. Key events it consumes skip this
   * item's own handlers.
   */
  private KeyEventAdapter listener;
  /**
   * Set only by setAngleIndex. Until it is true, back-key handling does nothing.
   */
  private boolean angleSet;
  /**
   * Delay used every time the fallback action is scheduled, both in scheduleFallback and when
   * cancelFallback reschedules it.
   */
  private int angle;
  /**
   * Set only by setChapterIndex. While it is false, neither the start-time default action nor the
   * early finish in onChapterReached can happen.
   */
  private boolean chapterSet;
  private int chapterIndex;
  /**
   * Chapter most recently requested: play and resume reset it to 0, and playChapter stores its
   * argument.
   */
  private int pendingIndex;
  /**
   * Chapter replayed when playback ends. The value -1 means none, so the end takes the normal
   * finish path.
   */
  private int itemIndex;
  private int pageNumber;
  private int rate;
  private boolean rateValid;
  private int timeout;
  private boolean flagged;
  /**
   * Media time saved by savePosition. The value -1 means nothing is saved, and resume then starts
   * from the beginning.
   */
  private long position = -1L;
  private Refreshable repeatAction;
  private Refreshable fallbackAction;
  /**
   * Run at playback end when getNext() returns null; set through setNext(Runnable).
   */
  private Runnable callback;
  private PlaybackItem parentItem;
  private boolean parentWaiting = false;

  /**
   * applySettings pushes this to the player only when it is above 0.
   */
  private int angleValue = -1;
  private int marker;

  public PlaybackItem(GameHostImpl context, Layer title) 
  {
    super(title.getId());
    this.context = context;
    this.title = title;
    this.itemIndex = -1;
    // Created through the overridable factory, so only the default action can be replaced; repeat
    // and fallback are fixed.
    this.defaultAction = createDefaultAction();
    this.repeatAction = new RepeatActionTask(this);
    this.fallbackAction = new FallbackActionTask(this);
    this.callback = null;
    this.parentItem = null;
    this.armed = false;
  }

  protected Refreshable createDefaultAction()
  {
    return new DefaultActionTask(this);
  }

  public Layer getTitle()
  {
    return this.title;
  }

  public byte getType()
  {
    return this.title.getType();
  }

  public Layer getInfo()
  {
    return this.title.getInfo();
  }

  public int getStreamCount()
  {
    return this.title.getStreams().length;
  }

  /**
   * Streams are numbered from 1: i of 1 reads element 0, and an i beyond the count returns null.
   */
  public TrackInfo getStream(int i)
  {
    TrackInfo s = null;
    if (i <= this.title.getStreams().length)
      s = this.title.getStreams()[(i - 1)];
    return s;
  }

  /**
   * Counts the title's subtitle array, which getChapter also indexes.
   */
  public int getChapterCount()
  {
    return this.title.getSubtitles().length;
  }

  /**
   * Numbered from 1 like getStream: i of 1 reads element 0, and an i beyond the subtitle array's
   * length returns null.
   */
  public AudioTrackInfo getChapter(int i)
  {
    AudioTrackInfo c = null;
    if (i <= this.title.getSubtitles().length)
      c = this.title.getSubtitles()[(i - 1)];
    return c;
  }

  public int getPageNumber()
  {
    if (isActive())
      this.pageNumber = ItemRemover.getPageNumber();
    return this.pageNumber;
  }

  /**
   * While current and ItemRemover.isRateAvailable() holds, this refreshes both rate and rateValid
   * from the subtitle stream and display state. Otherwise it returns the cached rate.
   */
  public int getRate()
  {
    if (isActive() && ItemRemover.isRateAvailable())
    {
      this.rate = ItemRemover.getSubtitleStream();
      this.rateValid = ItemRemover.isSubtitleDisplayed();
    }
    return this.rate;
  }

  /**
   * Performs the same refresh as getRate, so a call to either one updates both cached fields.
   */
  public boolean isRateValid()
  {
    if (isActive() && ItemRemover.isRateAvailable())
    {
      this.rate = ItemRemover.getSubtitleStream();
      this.rateValid = ItemRemover.isSubtitleDisplayed();
    }
    return this.rateValid;
  }

  public int getTimeout()
  {
    if (isActive())
      this.timeout = ItemRemover.getTimeout();
    return this.timeout;
  }

  public boolean isFlagged()
  {
    if (isActive())
      this.flagged = ItemRemover.isFlagged();
    return this.flagged;
  }

  public void setNext(KeyEventAdapter listener)
  {
    this.listener = listener;
  }

  public KeyEventAdapter getListener()
  {
    return this.listener;
  }

  public boolean isActive()
  {
    return getContext().isCurrent(this);
  }

  public void onStart()
  {
    super.onStart();
    this.context.onItemStarted(this);
    SceneDisplay.resetGraphics();
    // Example: after setChapterIndex(3) and playChapter(5), pendingIndex 5 is at least 3, so with
    // the menu hidden the default action is queued. After a plain play, pendingIndex is 0 and only
    // a chapterIndex of 0 or less qualifies. The repeat action is considered only when this test
    // fails, and it is disarmed first so it is scheduled once per arming.
    if ((this.pendingIndex >= this.chapterIndex) && (this.chapterSet) && (!this.context.isMenuVisible()))
      this.context.schedule(getDelay(), this.defaultAction);
    else if (this.armed)
    {
      disarm();
      this.context.schedule(getDelay(), this.repeatAction);
    }
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onStart();
    if (this.listener != null)
      this.listener.onStart();
  }

  protected int getDelay()
  {
    return 1500;
  }

  /**
   * Cancels the default and repeat actions but leaves the fallback action, which cancelPending
   * handles.
   */
  protected void removeActions() 
  {
	  this.context.cancel(this.defaultAction);
	  this.context.cancel(this.repeatAction);
  }
  
  /**
   * A set itemIndex replays that chapter instead of ending. Otherwise queued actions are
   * cancelled, the saved position is cleared and the context is reset before the observer and
   * listener hear of the end.
   */
  public void onPlaybackEnd()
  {
    if (this.itemIndex != -1)
      playChapter(this.itemIndex);
    else
    {
      removeActions();
      resetPosition();
      cancelPending();
      this.context.resetControls();
      this.context.refresh();
      if (this.context.getItemObserver() != null)
        this.context.getItemObserver().onPlaybackEnd();
      if (this.listener != null)
        this.listener.onPlaybackEnd();
      // Hand-off order: the base's next item first, then the runnable from setNext(Runnable), and
      // only then onEnd, which reports the finish to the context.
      if (getNext() != null)
        super.onPlaybackEnd();
      else if (this.callback != null)
        this.callback.run();
      else
        onEnd();
    }
  }

  public void onEnd()
  {
    this.context.onItemFinished();
  }

  public void onMarkReached(int mark)
  {
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onMarkReached(mark);
    if (this.listener != null)
      this.listener.onMarkReached(mark);
  }

  public void onChapterReached(int chapter)
  {
    // Finishes early only when the configured chapter is reached while this item is current and
    // the menu is hidden. It does not fire while onStart's default action is still queued.
    if ((this.context.isCurrent(this)) && (chapter == this.chapterIndex) && (this.chapterSet) && (!this.context.isMenuVisible()) && (!this.context.isScheduled(this.defaultAction)))
      finishEarly();
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onChapterReached(chapter);
    if (this.listener != null)
      this.listener.onChapterReached(chapter);
  }

  public void onAudioChanged(int stream)
  {
    // Audio, subtitle and angle changes and key presses each call cancelFallback, which requeues a
    // pending fallback with its full delay.
    cancelFallback();
    if (this.context.getStatusDisplay() != null)
      this.context.getStatusDisplay().showAudio(stream);
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onAudioChanged(stream);
    if (this.listener != null)
      this.listener.onAudioChanged(stream);
  }

  public void onSubtitleChanged(int stream, boolean shown)
  {
    cancelFallback();
    if (this.context.getStatusDisplay() != null)
      this.context.getStatusDisplay().showSubtitle(stream, shown);
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onSubtitleChanged(stream, shown);
    if (this.listener != null)
      this.listener.onSubtitleChanged(stream, shown);
  }

  public void onRateChanged()
  {
    if (this.context.getStatusDisplay() != null)
      this.context.getStatusDisplay().showRate();
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onRateChanged();
    if (this.listener != null)
      this.listener.onRateChanged();
  }

  public void onStreamSelected(int angle)
  {
    cancelFallback();
    if (this.context.getStatusDisplay() != null)
      this.context.getStatusDisplay().showStream(angle);
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onStreamSelected(angle);
    if (this.listener != null)
      this.listener.onStreamSelected(angle);
  }

  public void onPause()
  {
    super.onPause();
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onPause();
    if (this.listener != null)
      this.listener.onPause();
  }

  public void onStop()
  {
    // savePosition stores the media time for a later resume only if the context still reports this
    // item current.
    removeActions();
    savePosition();
    cancelPending();
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onStop();
    if (this.listener != null)
      this.listener.onStop();
    this.context.resetControls();
    this.context.refresh();
  }

  public void onMediaStarted()
  {
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onMediaStarted();
    if (this.listener != null)
      this.listener.onMediaStarted();
  }

  public void onMediaChanged()
  {
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onMediaChanged();
    if (this.listener != null)
      this.listener.onMediaChanged();
  }

  public void onKeyPressed(KeyEvent keyevent)
  {
    // The listener sees the key first and may consume it, which stops handleKeyPressed from
    // running.
    cancelFallback();
    if (this.listener != null)
      this.listener.onKeyPressed(keyevent);
    if (!keyevent.isConsumed())
      handleKeyPressed(keyevent);
  }

  public void onKeyReleased(KeyEvent keyevent)
  {
    if (this.listener != null)
      this.listener.onKeyReleased(keyevent);
    if (!keyevent.isConsumed())
      handleKeyReleased(keyevent);
  }

  public void onKeyTyped(KeyEvent keyevent)
  {
    if (this.listener != null)
      this.listener.onKeyTyped(keyevent);
    if (!keyevent.isConsumed())
      handleKeyTyped(keyevent);
  }

  public void onPlayItemChanged()
  {
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onPlayItemChanged();
    if (this.listener != null)
      this.listener.onPlayItemChanged();
  }

  public void onTimeChanged(long time)
  {
    if (this.context.getItemObserver() != null)
      this.context.getItemObserver().onTimeChanged(time);
    if (this.listener != null)
      this.listener.onTimeChanged(time);
  }

  public void play()
  {
    if ((this.parentItem != null) && ((!this.parentWaiting) || (this.parentItem.getPosition() > -1L)))
    {
      this.parentWaiting = true;
      this.parentItem.play();
    }
    else
    {
      // A fresh play resets the requested chapter to 0 and disarms before the base starts
      // playback.
      this.pendingIndex = 0;
      disarm();
      super.play();
    }
  }

  public void playChapter(int i)
  {
    this.pendingIndex = i;
    disarm();
    ItemRemover.playChapter(getTitle(), i, this);
  }

  /**
   * Seeks in place when this item is current; otherwise it starts this title at time l.
   */
  public void playFrom(long l)
  {
    disarm();
    if (isActive())
      ItemRemover.seek(l);
    else
      ItemRemover.playFrom(getTitle(), l, this);
  }

  /**
   * When this item is not current, the previously saved position is kept.
   */
  public void savePosition()
  {
    if (isActive())
      this.position = ItemRemover.getMediaTime();
  }

  /**
   * The live media time while current; otherwise the position saved at the last stop.
   */
  public long getMediaTime()
  {
    if (isActive())
      return ItemRemover.getMediaTime();
    return this.position;
  }

  /**
   * Clearing the position to -1 makes the next resume start from the beginning.
   */
  public void resetPosition()
  {
    this.position = -1L;
    this.parentWaiting = false;
  }

  public void resume()
  {
    if ((this.parentItem != null) && ((!this.parentWaiting) || (this.parentItem.getPosition() > -1L)))
    {
      this.parentWaiting = true;
      this.parentItem.resume();
    }
    else if (this.position > -1L)
      playFrom(this.position);
    else
    {
      this.pendingIndex = 0;
      disarm();
      super.play();
    }
  }

  /**
   * Asks the player to skip to chapter i.
   */
  public void applyRate(int i)
  {
    ItemRemover.skipToChapter(i);
  }

  public void setAngleIndex(int i)
  {
    this.angleSet = true;
    this.angle = i;
  }

  public void setChapterIndex(int i)
  {
    this.chapterSet = true;
    this.chapterIndex = i;
  }

  public void setItemIndex(int i)
  {
    this.itemIndex = i;
  }

  public int getItemIndex()
  {
    return this.itemIndex;
  }

  public void setNext(Runnable runnable)
  {
    this.callback = runnable;
  }

  public void disarm()
  {
    this.armed = false;
  }

  protected void handleKeyPressed(KeyEvent keyevent)
  {
    // Key code 461 runs the back handling and consumes the event.
    if (keyevent.getKeyCode() == 461)
    {
      handleBack();
      keyevent.consume();
    }
  }

  protected void handleKeyReleased(KeyEvent keyevent)
  {
  }

  protected void handleKeyTyped(KeyEvent keyevent)
  {
  }

  /**
   * Does nothing until setAngleIndex has run. When navigation allows going back, it goes back.
   * Otherwise it restores any visible menu state and then opens the popup menu, which also queues
   * the fallback action.
   */
  protected void handleBack()
  {
    if (!this.angleSet)
      return;
    if (this.context.getNavigation().canGoBack(this))
      goBack();
    else
    {
      if (this.context.isMenuVisible())
        this.context.restoreState();
      openMenu();
    }
  }

  protected void goBack()
  {
    cancelPending();
    this.context.goBack(this);
  }

  public void openMenu()
  {
    scheduleFallback();
    this.context.openPopupMenu();
  }

  public void scheduleFallback()
  {
    // Queues the fallback action with the delay stored by setAngleIndex.
    this.context.schedule(this.angle, this.fallbackAction);
  }

  public void cancelPending() 
  {
	  this.context.cancel(this.fallbackAction);
  }
  
  /**
   * Acts only when the fallback action is already queued, and then schedules it again with the
   * same delay.
   */
  protected void cancelFallback()
  {
    if (this.context.isScheduled(this.fallbackAction))
      scheduleFallback();
  }

  /**
   * Works like cancelFallback but uses delay i; nothing happens when no fallback is queued.
   */
  public void rescheduleFallback(int i)
  {
    if (this.context.isScheduled(this.fallbackAction))
      this.context.schedule(i, this.fallbackAction);
  }

  protected void finishEarly()
  {
    this.context.finishItem(this);
  }

  protected void refreshHost()
  {
    this.context.refresh();
  }

  protected GameHostImpl getContext()
  {
    return this.context;
  }

  /**
   * Stream defaults apply only when the title has streams and rate defaults only when it has
   * subtitles. When flagged, cached timeout, page and valid rate then override them. The getters
   * re-read the player while current.
   */
  protected void applySettings()
  {
    if (this.title.getStreams().length > 0)
      ItemRemover.setStream(getPrimaryIndex());
    if (this.title.getSubtitles().length > 0)
    {
      ItemRemover.setRateMode(false);
      ItemRemover.setSubtitleStream(getSecondaryIndex());
      ItemRemover.setSubtitleDisplay(isSecondaryEnabled());
    }
    // A stored angle above 0 is reapplied; setAngleValue forwards it to the player only while this
    // item is current.
    if (getAngleValue() > 0)
      setAngleValue(getAngleValue());
    if (isFlagged())
    {
      ItemRemover.setFlagged(isFlagged());
      ItemRemover.setTimeout(getTimeout());
      ItemRemover.setPageNumber(getPageNumber());
      if (isRateValid())
      {
        // With rate mode on, the cached rate replaces the subtitle stream set above, and rateValid
        // replaces the display flag.
        ItemRemover.setRateMode(true);
        ItemRemover.setSubtitleStream(getRate());
        ItemRemover.setSubtitleDisplay(isRateValid());
      }
    }
    else
      ItemRemover.setFlagged(false);
  }

  public int getAngleValue()
  {
    return this.angleValue;
  }

  /**
   * Always stores the value, but pushes it to the player only while current. A failure there is
   * logged, not thrown.
   */
  public void setAngleValue(int newValue)
  {
    this.angleValue = newValue;
    if (isActive())
      try
      {
        ItemRemover.setAngle(newValue);
      }
      catch (Throwable t)
      {
        Logger.logObject(2, "Error setting Angle:", newValue);
      }
  }

  public long getPosition()
  {
    return this.position;
  }

  protected void setPosition(long l)
  {
    this.position = l;
  }

  public int getMarker()
  {
    return this.marker;
  }

  public void setMarker(int marker)
  {
    this.marker = marker;
  }

  public void onMediaTimeChanged(MediaTimePositionChangedEvent event)
  {
    if (this.listener != null)
      this.listener.onMediaTimeChanged(event);
  }

  /**
   * Static access to an item's private context field.
   */
  static GameHostImpl contextOf(PlaybackItem playbackitem)
  {
    return playbackitem.context;
  }
}
