/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): its playlist player, not BD-J API. */
package standin.platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.media.Control;
import javax.media.ControllerEvent;
import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.media.MediaSelectControl;
import javax.tv.media.MediaSelectEvent;
import javax.tv.media.MediaSelectListener;
import javax.tv.media.MediaSelectSucceededEvent;
import javax.tv.service.selection.ServiceContentHandler;

import org.bluray.media.AngleChangeEvent;
import org.bluray.media.AngleChangeListener;
import org.bluray.media.AngleControl;
import org.bluray.media.InvalidAngleException;
import org.bluray.media.PlaybackControl;
import org.bluray.media.PlaybackListener;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PlaybackPlayItemEvent;
import org.bluray.media.PrimaryAudioControl;
import org.bluray.media.StreamNotAvailableException;
import org.bluray.media.SubtitlingControl;
import org.bluray.media.UOMaskTableChangedEvent;
import org.bluray.media.UOMaskTableControl;
import org.bluray.media.UOMaskTableListener;
import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;
import org.blurayx.s3d.media.GraphicsOffsetSequenceChangeEvent;
import org.blurayx.s3d.media.GraphicsOffsetSequenceChangeListener;
import org.blurayx.s3d.media.GraphicsOffsetSequenceControl;
import org.dvb.media.SubtitleListener;
import org.dvb.media.SubtitleNotSelectedEvent;
import org.dvb.media.SubtitleSelectedEvent;

/**
 * Plays a playlist of the disc folder by its media clock: sends the play item and mark events as the clock passes
 * them and keeps PSR 1-3 (streams, angle) and 5-8 (chapter, playlist, play item, time in 45 kHz) current.
 */
public class PlaylistPlayer extends BasePlayer implements ServiceContentHandler, PlaybackControl, MediaSelectControl,
        UOMaskTableControl, AngleControl, GraphicsOffsetSequenceControl {
    private static PlaylistPlayer title;

    private final List playbackListeners = new ArrayList();
    private final List selectListeners = new ArrayList();
    private final List maskListeners = new ArrayList();
    private final List angleListeners = new ArrayList();
    private final List subtitleListeners = new ArrayList();
    private final List offsetListeners = new ArrayList();
    private final Control[] controls = { this, new Audio(), new Subtitles() };
    private Playlist playlist = new Playlist(-1);
    private int item = -1;
    private long last;

    public PlaylistPlayer() {
        super(0);
    }

    /** Not API: the title's player that the service context hands out (a new one once it has been closed). */
    public static synchronized PlaylistPlayer title() {
        if (title == null || title.closed) {
            title = new PlaylistPlayer();
            title.realize();
        }
        return title;
    }

    /** Not API: loads the playlist the locator names and sets the clock to its mark, its play item or 0. */
    public synchronized void load(BDLocator locator) throws InvalidLocatorException {
        try {
            playlist = Playlist.read(locator.getPlayListId());
            duration = playlist.duration;
            item = -1;
            seek(locator.getMarkId() >= 0 ? markTime(locator.getMarkId())
                    : locator.getPlayItemId() >= 0 ? itemTime(locator.getPlayItemId()) : 0);
        } catch (IOException e) {
            throw new InvalidLocatorException(locator, e.toString());
        } catch (IllegalArgumentException e) {
            throw new InvalidLocatorException(locator, e.getMessage());
        }
    }

    /** Plays the selected playlist from its start (or the mark or play item it names). */
    public void select(Locator component) throws InvalidLocatorException {
        BDLocator locator;
        try {
            locator = component instanceof BDLocator ? (BDLocator) component : new BDLocator(component.toExternalForm());
        } catch (org.davic.net.InvalidLocatorException e) {
            throw new InvalidLocatorException(component, "not a bd:// locator");
        }
        synchronized (this) {
            load(locator);
            if (state == Started) {
                halt();
            }
            if (getRate() != 1) {
                setRate(1);
            }
            moved();
            post(selectListeners, new MediaSelectSucceededEvent(this, new Locator[] { component }));
            start();
        }
    }

    /** Starts playing: PSR 6 names the playlist; streams and angle it lacks fall back to its first. */
    public synchronized void start() {
        if (state != Started && playlist.id >= 0) {
            psr(6, playlist.id);
            int subtitle = psr(2) & 0xFFF;
            if (subtitle < 1 || subtitle > playlist.subtitles) {
                psr(2, psr(2) & 0x80000000 | (playlist.subtitles > 0 ? 1 : 0xFFF));
            }
            if (psr(1) < 1 || psr(1) > playlist.audios) {
                psr(1, 1);
            }
            if (psr(3) < 1 || psr(3) > playlist.angles) {
                psr(3, 1);
            }
        }
        super.start();
    }

    /** A jump shows its chapter in PSR 5 at once. */
    protected long seek(long t) {
        last = super.seek(t) - 1;
        psr(5, playlist.chapterAt(last + 1));
        return last + 1;
    }

    protected void tick(long t) {
        int now = playlist.itemAt(t);
        if (now != item) {
            item = now;
            psr(7, now);
            post(playbackListeners, new PlaybackPlayItemEvent(this, now));
            post(maskListeners, new UOMaskTableChangedEvent(this));
        }
        for (int mark = 0; mark < playlist.marks.length; mark++) {
            if (playlist.marks[mark] > last && playlist.marks[mark] <= t) {
                post(playbackListeners, new PlaybackMarkEvent(this, mark));
            }
        }
        last = t;
        psr(5, playlist.chapterAt(t));
        psr(8, now < 0 ? 0 : (int) (playlist.clipTimes[now] + (t - playlist.starts[now]) * 9 / 200000));
        super.tick(t);
    }

    private long markTime(int mark) {
        if (mark < 0 || mark >= playlist.marks.length) {
            throw new IllegalArgumentException("no mark " + mark + " in playlist " + playlist.id);
        }
        return playlist.marks[mark];
    }

    private long itemTime(int item) {
        if (item < 0 || item >= playlist.starts.length) {
            throw new IllegalArgumentException("no play item " + item + " in playlist " + playlist.id);
        }
        return playlist.starts[item];
    }

    public synchronized void skipToMark(int mark) throws IllegalArgumentException {
        seek(markTime(mark));
        moved();
    }

    /**
     * Only PSR 3 and the angle listeners change: this stub decodes no video, so nothing on screen
     * switches angle as it would on a Blu-ray player.
     */
    public synchronized void selectAngle(int angle) throws InvalidAngleException {
        if (angle < 1 || angle > playlist.angles) {
            throw new InvalidAngleException("no angle " + angle + " in playlist " + playlist.id);
        }
        psr(3, angle);
        post(angleListeners, new AngleChangeEvent(this, angle));
    }

    protected Control[] controls() {
        return controls;
    }

    public void addPlaybackControlListener(PlaybackListener listener) {
        listen(playbackListeners, listener, true);
    }

    public void addMediaSelectListener(MediaSelectListener listener) {
        listen(selectListeners, listener, true);
    }

    public void addUOMaskTableEventListener(UOMaskTableListener listener) {
        listen(maskListeners, listener, true);
    }

    public void addAngleChangeListener(AngleChangeListener listener) {
        listen(angleListeners, listener, true);
    }

    public void addOffsetSequenceChangeListener(GraphicsOffsetSequenceChangeListener listener) {
        listen(offsetListeners, listener, true);
    }

    /** The graphics follow another offset sequence: the listeners hear of the change. */
    public void setSequenceId(int id) {
        post(offsetListeners, new GraphicsOffsetSequenceChangeEvent(this, id));
    }

    protected void deliver(Object listener, EventObject event) {
        if (event instanceof ControllerEvent) {
            super.deliver(listener, event);
        } else if (event instanceof PlaybackMarkEvent) {
            ((PlaybackListener) listener).markReached((PlaybackMarkEvent) event);
        } else if (event instanceof PlaybackPlayItemEvent) {
            ((PlaybackListener) listener).playItemReached((PlaybackPlayItemEvent) event);
        } else if (event instanceof MediaSelectEvent) {
            ((MediaSelectListener) listener).selectionComplete((MediaSelectEvent) event);
        } else if (event instanceof UOMaskTableChangedEvent) {
            ((UOMaskTableListener) listener).receiveUOMaskTableChangedEvent((UOMaskTableChangedEvent) event);
        } else if (event instanceof AngleChangeEvent) {
            ((AngleChangeListener) listener).angleChange((AngleChangeEvent) event);
        } else if (event instanceof GraphicsOffsetSequenceChangeEvent) {
            ((GraphicsOffsetSequenceChangeListener) listener).offsetSequenceChange((GraphicsOffsetSequenceChangeEvent) event);
        } else {
            ((SubtitleListener) listener).subtitleStatusChanged(event);
        }
    }

    public String toString() {
        return "PlaylistPlayer[" + playlist.id + "]";
    }

    static int psr(int num) {
        return RegisterAccess.getInstance().getPSR(num);
    }

    static void psr(int num, int value) {
        RegisterAccess.getInstance().setPSR(num, value);
    }

    /** Primary audio stream: PSR 1. A change is reported as a selection of the playlist with that stream. */
    private class Audio implements PrimaryAudioControl {
        /**
         * Only PSR 1 and the select listeners change: no audio stream is decoded or switched in
         * this stub, unlike a Blu-ray player.
         */
        public void selectStreamNumber(int num) throws StreamNotAvailableException {
            if (num < 1 || num > playlist.audios) {
                throw new StreamNotAvailableException("no audio stream " + num + " in playlist " + playlist.id);
            }
            psr(1, num);
            try {
                BDLocator selected = new BDLocator("bd://PLAYLIST:" + String.valueOf(100000 + playlist.id).substring(1) + ".A1:" + num);
                post(selectListeners, new MediaSelectSucceededEvent(PlaylistPlayer.this, new Locator[] { selected }));
            } catch (org.davic.net.InvalidLocatorException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** PG/TextST stream: PSR 2, bits 0-11 the stream, bit 31 set while shown. */
    private class Subtitles implements SubtitlingControl {
        public int getCurrentStreamNumber() {
            return psr(2) & 0xFFF;
        }

        public void selectStreamNumber(int num) throws StreamNotAvailableException {
            if (num < 1 || num > playlist.subtitles) {
                throw new StreamNotAvailableException("no subtitle stream " + num + " in playlist " + playlist.id);
            }
            set(psr(2) & 0x80000000 | num);
        }

        public boolean isSubtitlingOn() {
            return psr(2) < 0;
        }

        /**
         * This only flips bit 31 of PSR 2 and notifies the listeners: this stub draws no
         * subtitles, whether they are on or off.
         */
        public boolean setSubtitling(boolean on) {
            boolean was = isSubtitlingOn();
            set(on ? psr(2) | 0x80000000 : psr(2) & 0x7FFFFFFF);
            return was;
        }

        private void set(int value) {
            psr(2, value);
            post(subtitleListeners, value < 0 ? (EventObject) new SubtitleSelectedEvent(this) : new SubtitleNotSelectedEvent(this));
        }

        public void addSubtitleListener(SubtitleListener listener) {
            listen(subtitleListeners, listener, true);
        }
    }
}
