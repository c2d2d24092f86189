package unnamed;

/**
 * Position is a long while duration, index and chapter are int, so mixing them needs explicit
 * casts.
 */
public interface PlayerState3
{
    void start();
    void stop();
    boolean isActive();
    boolean isPaused();
    int getRate();
    void setRate(int rate);
    void setVolume(int volume);
    int getIndex();
    void setIndex(int index);
    void setCount(int count);
    boolean isReady();
    void setReady(boolean ready);
    void setMuted(boolean muted);
    long getPosition();
    void setPosition(long position);
    int getChapter();
    void setChapter(int chapter);
    boolean isLocked();
    void clear();
    int getDuration();
    void setDuration(int duration);
    boolean isOpen();
    void setOpen(boolean open);
    void setSeeking(boolean seeking);
    int getAngle();
    void setAngle(int angle);
    void setLooping(boolean looping);
    int getFlags();
    void setFlags(int flags);
    void setShowing(boolean showing);
    void setSpeed(int speed);
    int getMode();
    void setMode(int mode);
}
