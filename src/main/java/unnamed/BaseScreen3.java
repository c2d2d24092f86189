package unnamed;

import org.davic.media.MediaTimePositionChangedEvent;

/**
 * One step of a playback sequence: the playlist with this id. activate() loads the step and plays
 * its playlist from the start with the step as the player's event target; the end of the playlist
 * activates the next step. getState() is 0 while stopped, 1 once asked to play and 2 once started.
 */
public class BaseScreen3 extends NavigationNode implements PlayerEventListener
{
    private final int id;
    private BaseScreen3 next;
    private int state;

    public BaseScreen3(int id)
    {
        super(null, 0);
        this.id = id;
    }

    public int getId()
    {
        return id;
    }

    public int getState()
    {
        return state;
    }

    public BaseScreen3 getNext()
    {
        return next;
    }

    public void setNext(BaseScreen3 next)
    {
        this.next = next;
    }

    public void activate()
    {
        onLoad();
        play();
    }

    /** Shows the step: by default activates it. */
    public void onShow()
    {
        activate();
    }

    public void onHide()
    {
    }

    /** Leaves the step now, as if its playlist had ended. */
    public void advance()
    {
        onPlaybackEnd();
    }

    public void play()
    {
        state = 1;
        ItemRemover.play(id, 0, this);
    }

    /** Marks the step stopped; the player is left as it is. */
    public void stop()
    {
        state = 0;
    }

    public void onLoad()
    {
    }

    public void onStart()
    {
        state = 2;
    }

    public void onStop()
    {
        state = 0;
    }

    public void onPlaybackEnd()
    {
        state = 0;
        if (next != null)
            next.activate();
    }

    // The other player events mean nothing to a bare step.
    public void onPause() {}
    public void onMarkReached(int mark) {}
    public void onChapterReached(int chapter) {}
    public void onAudioChanged(int stream) {}
    public void onSubtitleChanged(int stream, boolean shown) {}
    public void onRateChanged() {}
    public void onStreamSelected(int angle) {}
    public void onMediaStarted() {}
    public void onMediaChanged() {}
    public void onPlayItemChanged() {}
    public void onTimeChanged(long time) {}
    public void onMediaTimeChanged(MediaTimePositionChangedEvent event) {}
}
