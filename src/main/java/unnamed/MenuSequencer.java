package unnamed;

/**
 * Runs the menu's timed sequence; stopPlayback and pausePlayback stop it.
 */
public interface MenuSequencer
{
    void stop();
}
