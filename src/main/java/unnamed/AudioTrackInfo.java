package unnamed;

/**
 * One subtitle (PG) stream of a playlist. The id is the stream number (1 based); the view mode
 * tells full, narrative (forced), hybrid or SDH subtitles apart.
 */
public class AudioTrackInfo extends MenuEntry
{
    private final ViewMode mode;

    public AudioTrackInfo(int id, Language language, AudioType type, ViewMode mode)
    {
        super(id, language, type, id);
        this.mode = mode;
    }

    public ViewMode getViewMode()
    {
        return mode;
    }
}
