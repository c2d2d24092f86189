package unnamed;

/**
 * A playlist played as it is (type 28).
 */
public class VideoItem extends PlaybackItem
{
    public VideoItem(GameHostImpl host, Layer layer)
    {
        super(host, layer);
    }
}
