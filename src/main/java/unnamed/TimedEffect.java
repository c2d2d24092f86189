/*
 * An effect that lasts a fixed number of frames and passes an elapsed frame from 0 to duration - 1
 * to apply on each tick. Being accepted by the listener is what counts as running: start registers
 * the effect, while stop and hide unregister it. stop draws the last frame before unregistering;
 * hide does not.
 */
package unnamed;

public abstract class TimedEffect implements Effect
{
    private PlaybackListener listener;
    private int duration;
    private int elapsed;

    public TimedEffect(PlaybackListener listener, int duration)
    {
        this.listener = listener;
        this.duration = duration;
        this.elapsed = 0;
    }

    public void start()
    {
        // Restarting a running effect first stops it, which draws its last frame, before elapsed
        // goes back to 0.
        stop();
        this.elapsed = 0;
        onStart();
        listener.onItemAdded(this);
    }

    public void stop()
    {
        if (!listener.isAccepted(this))
        {
            return;
        }

        //show final state of animation
        apply(duration - 1);

        this.elapsed = duration;
        listener.onItemRemoved(this);
        this.onStop();
    }

    /**
     * Ends a running effect at once, without drawing its last frame first as stop does.
     */
    public void hide()
    {
        if (!listener.isAccepted(this))
        {
            return;
        }

        this.elapsed = duration;
        listener.onItemRemoved(this);
        this.onStop();
    }

    public void tick(int delta, int time)
    {
        // The first tick always draws frame 0. Later ticks add the skipped frames, capped at
        // duration - 1. Example: duration 10, elapsed 3 and delta 20 give frame 9, after which
        // elapsed becomes 10 and the effect is finished.
        if (elapsed > 0)
        {
            elapsed = Math.min(elapsed + delta, duration - 1);
        }

        apply(elapsed);
        elapsed++;
    }

    public boolean isFinished()
    {
        // Finished only when elapsed equals duration exactly, which happens after the last frame
        // is ticked or after stop or hide.
        return this.elapsed == duration;
    }

    public boolean needsClock()
    {
        return false;
    }

    public void onStart()
    {
    }

    public abstract void apply(int time);

    public void onStop()
    {
    }
}
