/*
 * Timed effect whose step refreshes the bar's times only while the bar is active; the step number
 * is ignored.
 */
package unnamed;

class ResetTimer extends TimedEffect
{
    private final PlaybackProgressBar target;

    ResetTimer(PlaybackProgressBar target, PlaybackListener context, int duration)
    {
        super(context, duration);
        this.target = target;
    }

    public void apply (int step)
    {
        if (target.active)
        {
            target.refreshTimes();
        }
    }
}
