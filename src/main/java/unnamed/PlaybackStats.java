/*
 * Plain holder of a label plus long min, max, total and count.
 */
package unnamed;

public class PlaybackStats
{
    public String label;

    public long minValue;

    public long maxValue;

    public long total;

    public long count;

    public PlaybackStats()
    {
        label = "";
    }
}
