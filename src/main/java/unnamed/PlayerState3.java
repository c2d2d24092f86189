/*
 * Contract for mutable player and menu state: rate and speed, title, chapter, playlist, marker,
 * count, mode, stream indices and several named status flags, plus reset and release. It sets no
 * ranges or defaults.
 */
package unnamed;

/**
 * The time stamp is a long; the other values are int or boolean.
 */
public interface PlayerState3
{
    void reset();
    void release();
    boolean isMenuActive();
    boolean shouldShowMenu();
    int getRate();
    /**
     * getPrimary has no matching setter here, while setPrimaryIndex and setSecondaryIndex have no
     * getters.
     */
    int getPrimary();
    void setRate(int rate);
    boolean shouldPlayIntro();
    int getTitle();
    void setTitle(int title);
    void setCount(int count);
    /**
     * getFlag and setFlag form the only readable boolean pair. Status flags A to D can only be
     * written through this contract.
     */
    boolean getFlag();
    void setFlag(boolean flag);
    void setStatusB(boolean status);
    long getTimeStamp();
    void setTime(long time);
    int getChapter();
    void setChapter(int chapter);
    boolean isLocked();
    void clearPending();
    int getPlaylist();
    void setPlaylist(int playlist);
    boolean isAvailable();
    void notifyMenuHidden();
    void setStatusC(boolean status);
    int getActiveMarker();
    void setActiveMarker(int marker);
    void setStatusD(boolean status);
    int getCount();
    void setPrimaryIndex(int index);
    void setStatusA(boolean status);
    void setSpeed(int speed);
    int getSpeed();
    void setSecondaryIndex(int index);
    void setSecondaryEnabled(boolean enabled);
    int getMode();
    void setMode(int mode);
}
