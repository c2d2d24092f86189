package unnamed;

import java.util.Comparator;

/**
 * Orders playback items by ascending title sort index, lower indices first.
 */
final class PriorityComparator implements Comparator 
{
	public int compare(Object a, Object b) 
	{
		return ((PlaybackItem)a).getTitle().getSortIndex() - ((PlaybackItem)b).getTitle().getSortIndex();
	}
}
