package unnamed;

import com.lormevio.bluray.msg.MessageQueue;

import java.util.EventObject;

import javax.media.Control;
import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.MediaTimeSetEvent;
import javax.media.Player;
import javax.media.RateChangeEvent;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectEvent;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContextException;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.XletContext;

import org.bluray.media.AngleChangeEvent;
import org.bluray.media.AngleControl;
import org.bluray.media.AudioControl;
import org.bluray.media.InvalidAngleException;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PlaybackPlayItemEvent;
import org.bluray.media.StreamNotAvailableException;
import org.bluray.media.SubtitlingControl;
import org.bluray.media.UOMaskTableControl;
import org.bluray.media.UOMaskedEvent;
import org.bluray.net.BDLocator;
import org.blurayx.s3d.media.GraphicsOffsetSequenceControl;
import org.davic.media.MediaTimePositionChangedEvent;

/**
 * The live player: plays playlists on the title's player, reads and sets its clock, streams and
 * angle, and hands its events to the target of the last play request. The events reach the
 * app's queue through the instance that attach registers, and the on... handlers below run when
 * the queue dispatches them. Chapters are mark numbers, counted from 0; times are nanoseconds.
 */
public class ItemRemover implements ControllerListener, org.bluray.media.PlaybackListener
{
    private static Player player;
    private static PlayerEventListener target;
    /** The target's playlist has started and not stopped or ended. */
    private static boolean playing;
    /** A playlist was selected and has not started yet. */
    private static boolean selecting;
    /** Where the selected playlist starts (ns), or -1 to start at its mark. */
    private static long resumeAt = -1L;
    /** Secondary stream settings, which the player here does not present; kept for the items. */
    private static int pageNumber;
    private static int timeout;
    private static boolean flagged;
    private static boolean autoMode;
    private static boolean rateMode;

    private final MessageQueue queue;

    private ItemRemover(MessageQueue queue)
    {
        this.queue = queue;
    }

    public void controllerUpdate(ControllerEvent event)
    {
        this.queue.postMessage(new ControllerEventMessage(event));
    }

    public void markReached(PlaybackMarkEvent event)
    {
        this.queue.postMessage(new PlaybackMarkMessage(event));
    }

    public void playItemReached(PlaybackPlayItemEvent event)
    {
        this.queue.postMessage(new PlaybackEventMessage(event));
    }

    /**
     * Takes the playlist player of the xlet's service context.
     */
    public static Player createPlayer(XletContext context) throws ServiceContextException
    {
        ServiceContentHandler[] handlers = ServiceContextFactory.getInstance().getServiceContext(context).getServiceContentHandlers();
        for (int i = 0; i < handlers.length; i++)
        {
            if (handlers[i] instanceof Player)
            {
                player = (Player)handlers[i];
            }
        }
        return player;
    }

    /**
     * Takes the title's player and registers the relays that post its events to the queue.
     */
    public static void attach(XletContext context, MessageQueue queue) throws ServiceContextException
    {
        createPlayer(context);
        ItemRemover bridge = new ItemRemover(queue);
        player.addControllerListener(bridge);
        ((org.bluray.media.PlaybackControl)control("org.bluray.media.PlaybackControl")).addPlaybackControlListener(bridge);
        ((MediaSelectControl)control("javax.tv.media.MediaSelectControl")).addMediaSelectListener(new MediaSelectAdapter(queue));
        ((UOMaskTableControl)control("org.bluray.media.UOMaskTableControl")).addUOMaskTableEventListener(new UoMaskEventRelay(queue));
        angles().addAngleChangeListener(new AngleChangeForwarder(queue));
        subtitles().addSubtitleListener(new SubtitleForwarder(queue));
        GraphicsOffsetSequenceControl offsets = (GraphicsOffsetSequenceControl)control("org.blurayx.s3d.media.GraphicsOffsetSequenceControl");
        // A 2-D player has no offset sequences.
        if (offsets != null)
        {
            offsets.addOffsetSequenceChangeListener(new OffsetSequenceListener());
        }
    }

    private static Control control(String name)
    {
        return player.getControl(name);
    }

    private static SubtitlingControl subtitles()
    {
        return (SubtitlingControl)control("org.bluray.media.SubtitlingControl");
    }

    private static AngleControl angles()
    {
        return (AngleControl)control("org.bluray.media.AngleControl");
    }

    private static AudioControl audio()
    {
        return (AudioControl)control("org.bluray.media.PrimaryAudioControl");
    }

    /**
     * Plays the playlist from the given chapter (mark) for the listener, which from now on gets
     * the player's events. A listener still playing is told it stopped first.
     */
    public static void play(int playlist, int chapter, PlayerEventListener listener)
    {
        if (playing && target != listener)
        {
            target.onStop();
        }
        target = listener;
        playing = false;
        selecting = true;
        resumeAt = -1L;
        String locator = "bd://PLAYLIST:" + String.valueOf(100000 + playlist).substring(1);
        if (chapter > 0)
        {
            locator += ".MARK:" + String.valueOf(100000 + chapter).substring(1);
        }
        try
        {
            ((MediaSelectControl)control("javax.tv.media.MediaSelectControl")).select(new BDLocator(locator));
            if (player.getState() != Controller.Started)
            {
                player.start();
            }
        }
        catch (Exception e)
        {
            Logger.logThrowable(2, "Cannot play " + locator, e);
        }
    }

    public static void playChapter(Layer playlist, int chapter, PlayerEventListener listener)
    {
        play(playlist.getId(), chapter, listener);
    }

    /**
     * Plays the playlist from the time, which is set once the playlist has started.
     */
    public static void playFrom(Layer playlist, long time, PlayerEventListener listener)
    {
        play(playlist.getId(), 0, listener);
        resumeAt = time;
    }

    public static void seek(long time)
    {
        player.setMediaTime(new Time(time));
    }

    /**
     * Skips to the chapter (mark) in the playing playlist.
     */
    public static void skipToChapter(int chapter)
    {
        ((org.bluray.media.PlaybackControl)control("org.bluray.media.PlaybackControl")).skipToMark(chapter);
    }

    public static long getMediaTime()
    {
        return player.getMediaNanoseconds();
    }

    /**
     * The play rate: 1 normal, 0 paused.
     */
    public static float getSpeed()
    {
        return player.getRate();
    }

    public static void setRate(float rate)
    {
        player.setRate(rate);
    }

    /** Primary audio stream. */
    public static void setStream(int stream)
    {
        try
        {
            audio().selectStreamNumber(stream);
        }
        catch (StreamNotAvailableException e)
        {
            Logger.logLong(2, "No audio stream", stream);
        }
    }

    /** Subtitle stream. */
    public static int getSubtitleStream()
    {
        return subtitles().getCurrentStreamNumber();
    }

    public static void setSubtitleStream(int stream)
    {
        try
        {
            subtitles().selectStreamNumber(stream);
        }
        catch (StreamNotAvailableException e)
        {
            Logger.logLong(2, "No subtitle stream", stream);
        }
    }

    /** Whether subtitles are shown. */
    public static boolean isSubtitleDisplayed()
    {
        return subtitles().isSubtitlingOn();
    }

    public static void setSubtitleDisplay(boolean shown)
    {
        subtitles().setSubtitling(shown);
    }

    public static boolean isRateAvailable()
    {
        return player != null && subtitles() != null;
    }

    public static void setRateMode(boolean on)
    {
        rateMode = on;
    }

    public static void setAngle(int angle) throws InvalidAngleException
    {
        angles().selectAngle(angle);
    }

    public static int getPageNumber()
    {
        return pageNumber;
    }

    public static void setPageNumber(int stream)
    {
        pageNumber = stream;
    }

    public static int getTimeout()
    {
        return timeout;
    }

    public static void setTimeout(int value)
    {
        timeout = value;
    }

    public static boolean isFlagged()
    {
        return flagged;
    }

    public static void setFlagged(boolean on)
    {
        flagged = on;
    }

    public static boolean isAutoMode()
    {
        return autoMode;
    }

    public static void setAutoMode(boolean on)
    {
        autoMode = on;
    }

    /**
     * The selected playlist's start sets its start time and starts the target; a later start
     * (after a stop) restarts the media.
     */
    public static void onControllerEvent(ControllerEvent event)
    {
        if (target == null)
        {
            return;
        }
        if (event instanceof MediaTimePositionChangedEvent)
        {
            target.onMediaTimeChanged((MediaTimePositionChangedEvent)event);
        }
        else if (event instanceof StartEvent)
        {
            playing = true;
            if (!selecting)
            {
                target.onMediaStarted();
                return;
            }
            selecting = false;
            if (resumeAt >= 0L)
            {
                seek(resumeAt);
                resumeAt = -1L;
            }
            target.onStart();
        }
        // The end of a playlist that another selection replaces is not the target's.
        else if (event instanceof EndOfMediaEvent && !selecting)
        {
            playing = false;
            target.onPlaybackEnd();
        }
        // The stop that a playlist switch causes is not the target's.
        else if (event instanceof StopByRequestEvent && !selecting)
        {
            playing = false;
            target.onStop();
        }
        else if (event instanceof RateChangeEvent)
        {
            if (((RateChangeEvent)event).getRate() == 0.0F)
            {
                target.onPause();
            }
            else
            {
                target.onRateChanged();
            }
        }
        else if (event instanceof MediaTimeSetEvent)
        {
            target.onTimeChanged(((MediaTimeSetEvent)event).getMediaTime().getNanoseconds());
        }
    }

    /**
     * A mark: the chapter is the one the player now shows (PSR 5, counted from 1).
     */
    public static void onMark(PlaybackMarkEvent event)
    {
        if (target != null)
        {
            target.onMarkReached(event.getMark());
            target.onChapterReached(PlayerRegisters.readPsr5() - 1);
        }
    }

    public static void handlePlayItemEvent(PlaybackPlayItemEvent event)
    {
        if (target != null)
        {
            target.onPlayItemChanged();
        }
    }

    /**
     * A selection that names a primary audio stream is how the player reports an audio change.
     */
    public static void onMediaSelect(MediaSelectEvent event)
    {
        if (target == null)
        {
            return;
        }
        Object selected = event.getSelection()[0];
        int audio = selected instanceof BDLocator ? ((BDLocator)selected).getPrimaryAudioStreamNumber() : -1;
        if (audio > 0)
        {
            target.onAudioChanged(audio);
        }
        else
        {
            target.onMediaChanged();
        }
    }

    public static void onAngleChange(AngleChangeEvent event)
    {
        if (target != null)
        {
            target.onStreamSelected(event.getAngle());
        }
    }

    public static void onSubtitleStatusChanged(EventObject event)
    {
        if (target != null)
        {
            target.onSubtitleChanged(getSubtitleStream(), isSubtitleDisplayed());
        }
    }

    /**
     * No item reacts to masked user operations; the queue's log records them.
     */
    public static void onUOMasked(UOMaskedEvent event)
    {
    }

    public static void onMaskTableChanged()
    {
    }

    /**
     * Records the started title in GPR 650, which the title's xlet compares when it is destroyed.
     */
    public static void onTitleStarted(int title)
    {
        GprRegister.setGpr(title);
    }

    /**
     * The title's playback is over: the item playing in it stops.
     */
    public static void onTitleDestroyed(int title)
    {
        if (playing)
        {
            playing = false;
            target.onStop();
        }
        target = null;
    }
}
