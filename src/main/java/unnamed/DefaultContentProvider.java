package unnamed;

/**
 * The default bar's content: it has no entry.
 */
public class DefaultContentProvider implements ContentProvider
{
    public DefaultContentProvider(PlaybackListener canvas)
    {
    }

    public MediaEntry getEntry()
    {
        return null;
    }
}
