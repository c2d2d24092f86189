package unnamed;

/**
 * Steps a position through a range of items, a tick at a time, and hands
 * every reached position to the subclass.
 */
public abstract class SmoothScroller implements Effect  {

  private PlaybackListener scheduler;
  private int itemCount;
  private RenderableItem[] items;
  private PositionState[] states;
  private int position;
  private int endPosition;
  private int finalPosition;
  private ScrollListener listener;
  private int restorePosition;
  private int delay;
  private boolean clearSelection;
  private int startPosition;
  private int direction;
  private boolean flag;

  public SmoothScroller(PlaybackListener scheduler, int itemCount) {
    this(scheduler, itemCount, false);
  }

  public SmoothScroller(PlaybackListener scheduler, int itemCount, boolean flag) {
    this.scheduler = scheduler;
    this.itemCount = itemCount;
    items = new RenderableItem[0];
    states = new PositionState[0];
    this.flag = flag;
    position = -1;
    endPosition = itemCount - 1;
    finalPosition = -1;
    listener = null;
    restorePosition = endPosition;
    delay = 0;
    clearSelection = false;
    startPosition = -1;
    direction = 1;
  }

  // Setup start and end position of the scrolling and other animation parameters 
  public void configure(int start, int end, int restore, int last, boolean clear, int wait) {
    // Direction is taken from the requested values before clamping, so a reversed range still
    // counts down.
    direction = start > end ? -1 : 1;
    // Check positions on overflow
    if (start < 0)
      start = 0;
    else if (start >= itemCount)
      start = itemCount - 1;
    if (end < 0)
      end = 0;
    else if (end >= itemCount)
      end = itemCount - 1;
    // Starts one step outside start so the first move lands on start itself; e.g. start 3 going
    // forward gives 2.
    if (direction == 1)
      startPosition = Math.max(start - 1, -1);
    else
      startPosition = Math.min(start + 1, itemCount);
    // Set start, end positions and the remaining parameters
    position = startPosition;
    endPosition = end;
    restorePosition = restore;
    finalPosition = last;
    clearSelection = clear;
    delay = wait;
  }

  public void start() {
    stop();
    position = startPosition;
    scheduler.onItemAdded(this);
    onPositionChanged(position + direction);
  }

  // Cancel current animation 
  public void stop() {
    if (scheduler.isAccepted(this)) {
      // -1 means the position is left where it is on cancel.
      if (restorePosition != -1)
        onPositionChanged(restorePosition);
      scheduler.onItemRemoved(this);
    }
  }

  // Updates position at current speed.
  // Once the end is reached, it jumps to the final position if one is set.
  public void tick(int speed, int dist) {
    // The delay only counts down here; it never holds back motion, it only affects isFinished.
    if (delay > 0)
      delay -= 1 + speed;
    if (position == endPosition && finalPosition != -1) {
      position = finalPosition;
      notifyStep(position);
    }
    else if (position != endPosition) {
      // e.g. position 2, speed 2, end 10: moves to 5 and notifies 3, 4 and 5.
      int start = position + direction;
      if (direction == 1)
        position = Math.min(position + 1 + speed, endPosition);
      else
        position = Math.max(position - 1 - speed, endPosition);
      for (int step = start; step != position + direction; step += direction)
        notifyStep(step);

    }
    onPositionChanged(position);
    // Fires again on every tick spent at the end, until the scroller is removed from the
    // scheduler.
    if (position == endPosition && finalPosition == -1)
      notifyFinished();
    
    // Reset selection
    if (clearSelection) {
      clearSelections();
      clearSelection = false;
    }
  }

  // Indicates whether scroll position is at the end
  public boolean isFinished() {
    return position == endPosition && finalPosition == -1 && delay <= 0;
  }

  public int getItemCount() {
    return itemCount;
  }

  public boolean needsClock() {
    return false;
  }

  public boolean getFlag() {
    return flag;
  }

  public abstract void onPositionChanged(int index);

  // Set start and end and initiate animation
  public void animate(int start, int end, int restore) {
    configure(start, end, restore, -1, false, 0);
    scheduler.onItemChanged(this);
  }

  private void notifyStep(int index) {
    if (listener != null)
      listener.onStep(index);
  }

  private void notifyFinished() {
    if (listener != null)
      listener.onFinish();
  }

  // Remove all selections
  private void clearSelections() {
    int count = items.length;
    for (int index = 0; index < count; index++)
      items[index].setSelected(false);

  }

}
