package unnamed;

import org.bluray.ti.CodingType;

/**
 * One audio stream of a playlist. The id is the stream number (1 based); the menus do not use its
 * coding type.
 */
public class TrackInfo extends MenuEntry
{
    public TrackInfo(int id, Language language, AudioType type, CodingType coding)
    {
        super(id, language, type, id);
    }
}
