/*
 * Orders playback items by ascending title id, by subtracting the second id from the first.
 */
package unnamed;

import java.util.Comparator;

final class AngleComparator
  implements Comparator
{
  public int compare(Object obj1, Object obj2)
  {
    return ((PlaybackItem)obj1).getTitle().getId() - ((PlaybackItem)obj2).getTitle().getId();
  }
}
