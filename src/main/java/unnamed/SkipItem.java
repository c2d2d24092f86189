package unnamed;

/**
 * A playlist of the chain after the feature (types 105-107), played as it is.
 */
public class SkipItem extends PlaybackItem
{
    public SkipItem(GameHostImpl host, Layer layer)
    {
        super(host, layer);
    }
}
