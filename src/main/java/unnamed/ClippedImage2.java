package unnamed;

/**
 * A page that shows whether the feature is playing or paused.
 */
public interface ClippedImage2 {
    void showPlaying();

    void showPaused();
}
