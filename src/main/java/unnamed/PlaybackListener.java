package unnamed;

/**
 * Receives effect add, remove and change notifications, plus a per-effect isAccepted
 * decision.
 */
public interface PlaybackListener extends Canvas {

    void onItemAdded(Effect effect);

    void onItemRemoved(Effect effect);

    boolean isAccepted(Effect effect);

    void onItemChanged(Effect effect);
}
