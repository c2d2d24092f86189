/*
 * Static tables of playlists and their streams: two audio track lists, one subtitle list, and a
 * public array of twelve Layer entries. Each Layer pairs an int id and a byte id with a video
 * format, a language, an audio list and a subtitle list. Entries without streams share
 * Layer.noTracks and Layer.noSubtitles instead of empty arrays of their own.
 */
package unnamed;

import org.bluray.ti.CodingType;

public class StreamTables
{
    /**
     * A single English AC-3 track numbered 1. It is shared by the first, third and fourth playlist
     * entries.
     */
    private static final TrackInfo[] audioStreamsA = new TrackInfo[] {
        new TrackInfo(1, Language.ENGLISH, AudioType.normal, CodingType.DOLBY_AC3_AUDIO)
    };

    /**
     * Thirteen tracks numbered 1 to 13 in array order, so each number is the index plus one.
     * English comes first as lossless, then AC-3, then two descriptive AC-3 tracks, followed by
     * Canadian French, German, Italian, both Spanish variants and other.
     */
    private static final TrackInfo[] audioStreamsB = new TrackInfo[] {
        new TrackInfo(1, Language.ENGLISH, AudioType.normal, CodingType.DOLBY_LOSSLESS_AUDIO),
        new TrackInfo(2, Language.ENGLISH, AudioType.normal, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(3, Language.ENGLISH, AudioType.noForcedDescriptive, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(4, Language.ENGLISH, AudioType.noForcedDescriptive, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(5, Language.CANADIAN_FRENCH, AudioType.normal, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(6, Language.GERMAN, AudioType.normal, CodingType.DOLBY_LOSSLESS_AUDIO),
        new TrackInfo(7, Language.GERMAN, AudioType.normal, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(8, Language.GERMAN, AudioType.noForcedDescriptive, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(9, Language.ITALIAN, AudioType.normal, CodingType.DOLBY_LOSSLESS_AUDIO),
        new TrackInfo(10, Language.ITALIAN, AudioType.normal, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(11, Language.CASTILIAN_SPANISH, AudioType.normal, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(12, Language.LATIN_SPANISH, AudioType.normal, CodingType.DOLBY_AC3_AUDIO),
        new TrackInfo(13, Language.OTHER_LANGUAGE, AudioType.normal, CodingType.DOLBY_AC3_AUDIO)
     };

    /**
     * Twenty subtitle entries numbered 1 to 20 in array order, all with AudioType.normal. Entries
     * 1 to 14 use ViewMode.FULL and entries 15 to 20 use ViewMode.NARRATIVE. Only the first two
     * playlist entries use this list.
     */
    private static final AudioTrackInfo[] subtitleStreams = {
        new AudioTrackInfo(1, Language.ENGLISH_SDH, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(2, Language.PARISIAN_FRENCH, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(3, Language.GERMAN, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(4, Language.ITALIAN, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(5, Language.CASTILIAN_SPANISH, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(6, Language.TRADITIONAL_CHINESE, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(7, Language.CANTONESE, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(8, Language.KOREAN, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(9, Language.LATIN_SPANISH, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(10, Language.DANISH, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(11, Language.FINNISH, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(12, Language.GREEK, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(13, Language.NORWEGIAN, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(14, Language.SWEDISH, AudioType.normal, ViewMode.FULL),
        new AudioTrackInfo(15, Language.CANADIAN_FRENCH, AudioType.normal, ViewMode.NARRATIVE),
        new AudioTrackInfo(16, Language.GERMAN, AudioType.normal, ViewMode.NARRATIVE),
        new AudioTrackInfo(17, Language.ITALIAN, AudioType.normal, ViewMode.NARRATIVE),
        new AudioTrackInfo(18, Language.CASTILIAN_SPANISH, AudioType.normal, ViewMode.NARRATIVE),
        new AudioTrackInfo(19, Language.LATIN_SPANISH, AudioType.normal, ViewMode.NARRATIVE),
        new AudioTrackInfo(20, Language.OTHER_LANGUAGE, AudioType.normal, ViewMode.NARRATIVE)
    };

    /**
     * Twelve entries, each with 0 as the fourth argument. All use HD_DOLBY except the tenth, which
     * uses VideoFormat.HD. Only the first two carry subtitles and only the first four carry audio
     * lists; the fifth and ninth use German. Every byte literal is below 0x80, so the (byte) cast
     * keeps its value.
     */
    public static final Layer[] playlists = new Layer[] {
            new Layer(0x8C, (byte)0x6D, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, audioStreamsA, subtitleStreams),
            new Layer(0x320, (byte)0x01, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, audioStreamsB, subtitleStreams),
            new Layer(0x78, (byte)0x02, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, audioStreamsA, Layer.noSubtitles),
            new Layer(0xD, (byte)0x05, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, audioStreamsA, Layer.noSubtitles),
            new Layer(0x10, (byte)0x17, VideoFormat.HD_DOLBY, 0, Language.GERMAN, Layer.noTracks, Layer.noSubtitles),
            new Layer(0xA, (byte)0x6F, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, Layer.noTracks, Layer.noSubtitles),
            new Layer(0xE, (byte)0x07, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, Layer.noTracks, Layer.noSubtitles),
            new Layer(0x34, (byte)0x0F, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, Layer.noTracks, Layer.noSubtitles),
            new Layer(0x31, (byte)0x09, VideoFormat.HD_DOLBY, 0, Language.GERMAN, Layer.noTracks, Layer.noSubtitles),
            new Layer(0x35, (byte)0x69, VideoFormat.HD, 0, Language.ENGLISH, Layer.noTracks, Layer.noSubtitles),
            new Layer(0x36, (byte)0x6A, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, Layer.noTracks, Layer.noSubtitles),
            new Layer(0x37, (byte)0x6B, VideoFormat.HD_DOLBY, 0, Language.ENGLISH, Layer.noTracks, Layer.noSubtitles)
        };
}
