package unnamed;

/**
 * One playlist of the disc: its MPLS number, its role code (the type the menus switch on), video
 * format, menu language, audio streams and subtitle streams. The rows are StreamTables.playlists.
 */
public class Layer
{
    public static final TrackInfo[] noTracks = new TrackInfo[0];
    public static final AudioTrackInfo[] noSubtitles = new AudioTrackInfo[0];

    private final int id;
    private final byte type;
    private final VideoFormat format;
    private final int sortIndex;
    private final Language language;
    private final TrackInfo[] streams;
    private final AudioTrackInfo[] subtitles;

    public Layer(int id, byte type, VideoFormat format, int sortIndex, Language language,
            TrackInfo[] streams, AudioTrackInfo[] subtitles)
    {
        this.id = id;
        this.type = type;
        this.format = format;
        this.sortIndex = sortIndex;
        this.language = language;
        this.streams = streams;
        this.subtitles = subtitles;
    }

    public int getId()
    {
        return id;
    }

    public byte getType()
    {
        return type;
    }

    public Language getLanguage()
    {
        return language;
    }

    public VideoFormat getVideoFormat()
    {
        return format;
    }

    public Layer getInfo()
    {
        return this;
    }

    /** The audio streams. */
    public TrackInfo[] getStreams()
    {
        return streams;
    }

    public boolean hasTracks()
    {
        return streams.length > 0;
    }

    /** The subtitle streams. */
    public AudioTrackInfo[] getSubtitles()
    {
        return subtitles;
    }

    public int getSortIndex()
    {
        return sortIndex;
    }

    /**
     * Segment and cell are compared by reference to find titles that share a resume slot; every
     * playlist here is its own segment and cell.
     */
    public Object getSegment()
    {
        return this;
    }

    public Object getCell()
    {
        return this;
    }

    /** Dolby Vision video (HD_DOLBY or HD_DOLBY_10PLUS). */
    public boolean isEnhanced()
    {
        return format.equals(VideoFormat.HD_DOLBY) || format.equals(VideoFormat.HD_DOLBY_10PLUS);
    }
}
