/*
 * Orders playback items by ascending title sort index, by subtracting the second index from the
 * first.
 */
package unnamed;

import java.util.Comparator;

final class ChapterComparator
  implements Comparator
{
  public int compare(Object obj1, Object obj2)
  {
    return ((PlaybackItem)obj1).getTitle().getSortIndex() - ((PlaybackItem)obj2).getTitle().getSortIndex();
  }
}
