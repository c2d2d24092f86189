package unnamed;

import org.davic.media.MediaTimePositionChangedEvent;

/**
 * Callbacks ItemRemover gives the target of a play request, and that a playback item passes on to
 * its observer and listener. Chapters are 0 based (PSR 5 minus one); stream numbers 1 based.
 */
public interface PlayerEventListener
{
    void onStart();

    void onStop();

    void onPause();

    void onPlaybackEnd();

    void onMarkReached(int mark);

    void onChapterReached(int chapter);

    void onAudioChanged(int stream);

    void onSubtitleChanged(int stream, boolean shown);

    void onRateChanged();

    void onStreamSelected(int angle);

    void onMediaStarted();

    void onMediaChanged();

    void onPlayItemChanged();

    void onTimeChanged(long time);

    void onMediaTimeChanged(MediaTimePositionChangedEvent event);
}
