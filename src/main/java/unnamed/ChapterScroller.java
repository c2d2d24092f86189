package unnamed;

/**
 * Internal scroller subclass delegating position commits to its owning list
 * view.
 * 
 */

class ChapterScroller extends SmoothScroller {

  private final ChapterListView tracker;

  ChapterScroller(ChapterListView tracker, PlaybackListener scheduler, int itemCount) {
    super(scheduler, itemCount);
    this.tracker = tracker;
  }

  /**
   * Moves the cursor horizontally to the item's offset and keeps its y; the index must be within
   * layoutOffsets.
   */
  public void onPositionChanged(int itemIndex) {
    tracker.placeCursor(tracker.layoutOffsets[itemIndex], 
        tracker.cursor.getY());
  }

}
