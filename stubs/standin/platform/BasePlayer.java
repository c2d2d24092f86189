/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): its JMF player, not BD-J API. */
package standin.platform;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.media.Control;
import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.MediaTimeSetEvent;
import javax.media.NotRealizedError;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;
import javax.media.RateChangeEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;

import org.bluray.media.PanningControl;
import org.davic.media.MediaTimePositionChangedEvent;

/**
 * A JMF player whose media clock (nanoseconds) runs in real time at its rate while Started. Its events go out in
 * order on the player's own thread, which also advances the clock every 20 ms. Alone it is a sound of fixed length.
 */
public class BasePlayer implements Player, PanningControl, Runnable {
    public static final long SOUND_LENGTH = 300000000L;

    private final List controllerListeners = new ArrayList();
    private final LinkedList queue = new LinkedList();
    protected int state = Unrealized;
    protected long duration;
    protected boolean closed;
    private long base;
    private long t0;
    private float rate = 1;
    private float leftRight;
    private float frontRear;

    public BasePlayer(long duration) {
        this.duration = duration;
        Thread thread = new Thread(this, "player events");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized int getState() {
        return state;
    }

    /**
     * The state jumps straight to Realized, and prefetch likewise straight to Prefetched, so
     * getState never reports the Realizing or Prefetching states that a JMF player passes through
     * while it works.
     */
    public synchronized void realize() {
        if (state < Realized) {
            state = Realized;
            post(controllerListeners, new RealizeCompleteEvent(this, Realizing, Realized, Realized));
        }
    }

    public synchronized void prefetch() {
        if (state != Started) {
            realize();
            state = Prefetched;
            post(controllerListeners, new PrefetchCompleteEvent(this, Prefetching, Prefetched, Prefetched));
        }
    }

    public synchronized void start() {
        if (state != Started) {
            if (state < Prefetched) {
                prefetch();
            }
            t0 = System.nanoTime();
            state = Started;
            post(controllerListeners, new StartEvent(this, Prefetched, Started, Started, new Time(base), new Time(t0)));
        }
    }

    public synchronized void stop() {
        if (state == Started) {
            halt();
            post(controllerListeners, new StopByRequestEvent(this, Started, Prefetched, Prefetched, new Time(base)));
        }
    }

    public synchronized void close() {
        if (!closed) {
            halt();
            state = Unrealized;
            closed = true;
            post(controllerListeners, new ControllerClosedEvent(this));
        }
    }

    /** Freezes the clock where it is; the state falls back to Prefetched. */
    protected void halt() {
        base = getMediaNanoseconds();
        state = Prefetched;
    }

    public synchronized long getMediaNanoseconds() {
        if (state != Started) {
            return base;
        }
        return Math.max(0, Math.min(duration, base + (long) ((System.nanoTime() - t0) * (double) rate)));
    }

    public synchronized float getRate() {
        return rate;
    }

    public synchronized float setRate(float factor) {
        base = getMediaNanoseconds();
        t0 = System.nanoTime();
        rate = factor;
        post(controllerListeners, new RateChangeEvent(this, factor));
        return factor;
    }

    public synchronized void setMediaTime(Time now) {
        if (state < Realized) {
            throw new NotRealizedError("setMediaTime on an unrealized player");
        }
        post(controllerListeners, new MediaTimeSetEvent(this, new Time(seek(now.getNanoseconds()))));
        moved();
    }

    /** Sets the clock to t, kept within the media; returns where it now stands. */
    protected long seek(long t) {
        base = Math.max(0, Math.min(duration, t));
        t0 = System.nanoTime();
        return base;
    }

    /** Tells the listeners that the media time jumped. */
    protected void moved() {
        post(controllerListeners, new MediaTimePositionChangedEvent(this, state, state, state, new Time(base)));
    }

    /** Runs every 20 ms while Started (lock held): ends the media at its end, plays on normally at its start. */
    protected void tick(long t) {
        if (rate > 0 && t >= duration) {
            halt();
            post(controllerListeners, new EndOfMediaEvent(this, Started, Prefetched, Prefetched, new Time(base)));
        } else if (rate < 0 && t <= 0) {
            setRate(1);
        }
    }

    public Control getControl(String forName) {
        try {
            Class type = Class.forName(forName);
            Control[] controls = controls();
            for (int i = 0; i < controls.length; i++) {
                if (type.isInstance(controls[i])) {
                    return controls[i];
                }
            }
        } catch (ClassNotFoundException e) {
            // no such control
        }
        return null;
    }

    protected Control[] controls() {
        return new Control[] { this };
    }

    /**
     * The pan value is only stored: nothing in this stub outputs sound, so it changes nothing
     * heard, unlike a Blu-ray player's PanningControl, which moves the audio.
     */
    public synchronized void setLeftRight(float leftRight) {
        this.leftRight = leftRight;
    }

    public synchronized void setFrontRear(float frontRear) {
        this.frontRear = frontRear;
    }

    public void addControllerListener(ControllerListener listener) {
        listen(controllerListeners, listener, true);
    }

    public void removeControllerListener(ControllerListener listener) {
        listen(controllerListeners, listener, false);
    }

    protected synchronized void listen(List listeners, Object listener, boolean add) {
        listeners.remove(listener);
        if (add) {
            listeners.add(listener);
        }
    }

    /** Queues the event for the listeners registered now. */
    protected synchronized void post(List listeners, EventObject event) {
        queue.add(new Object[] { new ArrayList(listeners), event });
        notifyAll();
    }

    protected void deliver(Object listener, EventObject event) {
        ((ControllerListener) listener).controllerUpdate((ControllerEvent) event);
    }

    public void run() {
        while (true) {
            Object[] next;
            synchronized (this) {
                if (queue.isEmpty() && state == Started) {
                    tick(getMediaNanoseconds());
                }
                if (queue.isEmpty()) {
                    if (closed) {
                        return;
                    }
                    try {
                        wait(state == Started ? 20 : 0);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                next = (Object[]) queue.removeFirst();
            }
            for (Iterator i = ((List) next[0]).iterator(); i.hasNext();) {
                try {
                    deliver(i.next(), (EventObject) next[1]);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }
}
