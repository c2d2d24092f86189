package unnamed;

/**
 * Playback contract covering rate, position, a list of PlaybackItem and NavigationNode bindings.
 * Beyond the signatures it fixes no ranges or null rules.
 */
public interface PlaybackControl
{
    Language getLanguage();
    void stop();
    void start();
    void setRate(int rate);
    int getRate();
    int getPosition();
    boolean isPlaying();
    void bindItems(NavigationNode item, NavigationNode nativeItem, int mask);
    void unbindItems(NavigationNode target, NavigationNode item, int mask);
    void setItemIndex(NavigationNode container, int index);
    void swapItems(NavigationNode target, NavigationNode item, int index);
    void setItemEnabled(NavigationNode target, boolean enabled);
    void selectIndex(int index);
    PlayerState2 getState();
    void setRange(int offset, int duration);
    int getIndex();
    void setMode(int selectedIndex);
    void setWindow(int width, int height);
    void moveWindow(int x, int y);
    int countAt(int level);
    void reset();
    void refresh();
    void attach(NavigationNode other);
    void detach(NavigationNode other);
    void attachAt(NavigationNode other, int x, int y);
    void remove(NavigationNode other);
    /**
     * Callers must handle or propagate InterruptedException.
     */
    void waitFor(int delay) throws InterruptedException;
    void markReady(int errorValue);
    void addItem(PlaybackItem track);
    void removeItem(PlaybackItem track);
    void replaceItem(PlaybackItem track);
    boolean containsItem(PlaybackItem other);
    /**
     * findItem and findItemFor return a single item, while findItems returns an array for a type
     * code.
     */
    PlaybackItem findItem(byte trackType);
    PlaybackItem findItemFor(byte trackType, Language language);
    PlaybackItem[] findItems(byte typeCode);
    PlaybackItem itemAt(int index);
    boolean hasItems();
    void setLimit(int limit);
    void clearItems();
    boolean isEmpty();
    void dispose();
}
