package unnamed;

/**
 * This class periodically checks if the current item being played is still the
 * target item and, if yes, sets it again on the player.
 */
public class TimeoutAction implements Refreshable {
    protected PlaybackItem target;
    protected BaseMenuXlet player;
    /**
     * The delay is static, so changing it affects every instance the next time it reschedules.
     */
    public static int delay = 10000;
    
    /**
     * Creates an instance of TimeoutAction.
     * 
     * @param item the item that should be periodically set.
     * @param menu menu host instance.
     */
    public TimeoutAction(PlaybackItem item, BaseMenuXlet menu) {
        this.target = item;  
        this.player = menu;
    }
    
    /**
     * Compares by identity. Once another item is current, this returns without rescheduling, which
     * ends the cycle.
     */
    public void refresh() {
        if (player.getPlaybackItem() != target) {
            // The target is not playing anymore.
            return;
        }
        
        // Reloads the target's locator at the current clock time, then applies it, before
        // scheduling the next check.
        ItemRemover.playFrom(target.getTitle(), ItemRemover.getMediaTime(), target);
        player.schedule(delay, this);
    } 
}
