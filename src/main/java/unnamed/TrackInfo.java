package unnamed;

import org.bluray.ti.CodingType;

/**
 * One audio stream of a playlist. The id is the stream number (1 based).
 */
public class TrackInfo extends MenuEntry
{
    private final CodingType coding;

    public TrackInfo(int id, Language language, AudioType type, CodingType coding)
    {
        super(id, language, type, id);
        this.coding = coding;
    }

    public int getTrackId()
    {
        return getId();
    }
}
