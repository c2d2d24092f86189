package unnamed;

/**
 * The main feature's state: its audio and subtitle choices (stored by PlayerState2) and the
 * lookups the menus make in its stream tables. Streams are numbered from 1; the finders return
 * the first match or -1. Subtitle view modes: FULL is a plain choice, NARRATIVE forced (shown
 * on), HYBRID a default chosen with display off, SDH optional.
 */
public class PlaylistState extends PlayerState2
{
    public PlaylistState(BaseMenuXlet xlet, Layer layer, PlaylistMenu menu)
    {
        super(xlet, layer);
    }

    public Language getLanguageAt(int audio)
    {
        return getStream(audio).getLanguage();
    }

    public int findPrimaryStream(Language language)
    {
        for (int i = 1; i <= getStreamCount(); i++)
        {
            if (getStream(i).getLanguage().equals(language))
                return i;
        }
        return -1;
    }

    private int findSecondary(Language language, ViewMode mode)
    {
        for (int i = 1; i <= getChapterCount(); i++)
        {
            if (getChapter(i).getLanguage().equals(language) && getChapter(i).getViewMode() == mode)
                return i;
        }
        return -1;
    }

    public int findSecondaryStream(Language language)
    {
        return findSecondary(language, ViewMode.FULL);
    }

    public int findForcedSecondary(Language language)
    {
        return findSecondary(language, ViewMode.NARRATIVE);
    }

    public int findDefaultSecondary(Language language)
    {
        return findSecondary(language, ViewMode.HYBRID);
    }

    /** The first subtitle stream. */
    public int getDefaultSecondary()
    {
        return 1;
    }

    private boolean isMode(int subtitle, ViewMode mode)
    {
        return subtitle > 0 && subtitle <= getChapterCount() && getChapter(subtitle).getViewMode() == mode;
    }

    public boolean isDefaultSecondary(int subtitle)
    {
        return isMode(subtitle, ViewMode.HYBRID);
    }

    public boolean isOptionalSecondary(int subtitle)
    {
        return isMode(subtitle, ViewMode.SDH);
    }

    /** A forced stream, which the subtitle list does not offer. */
    public boolean isForcedSecondary(int subtitle)
    {
        return isMode(subtitle, ViewMode.NARRATIVE);
    }

    /** Audio that is not a language track (commentary, PiP, trivia, score) is not a preference. */
    public boolean isPrimaryFlagged(int audio)
    {
        AudioType type = getStream(audio).getAudioType();
        return type == AudioType.commentary || type == AudioType.pip || type == AudioType.trivia
                || type == AudioType.score;
    }

    /** An audio choice was stored in Services by an earlier selection. */
    public boolean hasStoredSelection()
    {
        return Services.getInstance().getPrimary() > 0;
    }
}
