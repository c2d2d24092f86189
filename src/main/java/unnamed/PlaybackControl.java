package unnamed;

/**
 * Playback contract covering the menu language, the position, and a list of PlaybackItem found by
 * type. Beyond the signatures it fixes no ranges or null rules.
 */
public interface PlaybackControl
{
    Language getLanguage();
    void stop();
    int getPosition();
    void selectIndex(int index);
    PlayerState2 getState();
    void addItem(PlaybackItem track);
    void removeItem(PlaybackItem track);
    /**
     * findItem and findItemFor return a single item, while findItems returns an array for a type
     * code.
     */
    PlaybackItem findItem(byte trackType);
    PlaybackItem findItemFor(byte trackType, Language language);
    PlaybackItem[] findItems(byte typeCode);
}
