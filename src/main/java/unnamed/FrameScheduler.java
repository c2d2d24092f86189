/*
 * Drives frame-based effects. Effects join through onItemAdded and leave through onItemRemoved. On
 * each frame, every effect still registered is ticked, the ones that report finished are stopped,
 * and repaintDirty is called. Frames are counted as wall-clock milliseconds divided by
 * frameDuration, so frames missed since the last pass reach the effects as a delta. onItemChanged
 * starts one effect and then loops on the calling thread, sleeping one millisecond per pass, until
 * that effect finishes.
 */
package unnamed;

import java.util.ArrayList;

public class FrameScheduler extends ComponentRepainter implements PlaybackListener
{
    private ArrayList effects;
    /**
     * Snapshot of effects that refreshActive rebuilds before each pass, so effects can remove
     * themselves while the loop runs without disturbing the iteration.
     */
    private ArrayList activeEffects;
    private int frameDuration;

    /**
     * Index of the last frame handled; -1 means none yet, so frame 0 arrives with a delta of 0.
     */
    private long lastFrame;
    private long startTime;

    public FrameScheduler(int frameDuration)
    {
        this.frameDuration = frameDuration;
        effects = new ArrayList();
        activeEffects = new ArrayList();
    }

    public void stopEffects()
    {
        refreshActive();
        for (int i = 0; i < activeEffects.size(); i++)
        {
            Effect item = (Effect)activeEffects.get(i);
            item.stop();
        }

        // Cleared after the stops so that nothing stays registered, even for an effect whose stop
        // did not remove it.
        effects.clear();
    }

    public void onItemAdded(Effect item)
    {
        effects.add(item);
    }

    public void onItemRemoved(Effect item)
    {
        effects.remove(item);
    }

    public boolean isAccepted(Effect item)
    {
        return effects.contains(item);
    }

    public boolean tickEffects(int delta)
    {
        // The clock is read at most once per call, and only when some effect needs it; effects
        // that don't need it receive -1.
        int time = -1;
        refreshActive();
        // Counted before ticking, so the result is true whenever any effect was registered at the
        // start, even if all of them finish in this pass.
        int activeCount = activeEffects.size();
        for (int i = 0; i < activeEffects.size(); i++)
        {
            Effect item = (Effect)activeEffects.get(i);
            // Skips effects that an earlier effect in the same pass has already removed.
            if (!isAccepted(item))
            {
                continue;
            }

            if (item.needsClock() && time == -1)
            {
                time = (int)(ItemRemover.getMediaTime() / 1000000L);
            }

            item.tick(delta, time);
        }

        // Finished effects are stopped only after every effect has been ticked, so all of them see
        // the same frame.
        for (int i = 0; i < activeEffects.size(); i++)
        {
            Effect item = (Effect)activeEffects.get(i);
            if (item.isFinished())
            {
                item.stop();
            }
        }

        return activeCount > 0;
    }

    public int getFrameDuration()
    {
        return frameDuration;
    }

    public void onItemChanged(Effect item)
    {
        lastFrame = -1;
        startTime = System.currentTimeMillis();

        item.start();
        while (!item.isFinished())
        {
            advanceFrame();

            try
            {
                Thread.sleep(1);
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag and stops waiting, which can leave the effect
                // unfinished.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * Restarts the clock so that the next frame drawn is the given one, with delta 0.
     */
    public void setFrame(int frame)
    {
        // Example: frame 5 with a frame duration of 40 moves startTime back 200 ms and sets
        // lastFrame to 4. The next advanceFrame then computes frame 5 and a delta of 5 - 4 - 1 =
        // 0.
        startTime = System.currentTimeMillis() - (long)frame * getFrameDuration();
        lastFrame = frame - 1;
    }

    protected void advanceFrame()
    {
        long thisFrame = (System.currentTimeMillis() - startTime) / getFrameDuration();
        // Number of frames skipped. Example: with a duration of 40, 130 ms elapsed and lastFrame
        // 1, thisFrame is 3 and delta is 1. If it is still frame 1, delta is -1 and nothing is
        // done.
        int delta = (int)(thisFrame - lastFrame - 1);

        if (delta >= 0)
        {
            tickEffects(delta);
            repaintDirty();

            this.lastFrame = thisFrame;
        }
    }

    private void refreshActive()
    {
        activeEffects.clear();
        int size = effects.size();
        for (int i = 0; i < size; i++)
        {
            activeEffects.add(effects.get(i));
        }
    }
}
