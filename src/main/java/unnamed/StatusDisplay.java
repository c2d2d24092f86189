package unnamed;

/**
 * Shows the player's status when it changes: audio and subtitle stream, rate, angle.
 */
public interface StatusDisplay
{
    void showAudio(int stream);

    void showSubtitle(int stream, boolean shown);

    void showRate();

    void showStream(int angle);
}
