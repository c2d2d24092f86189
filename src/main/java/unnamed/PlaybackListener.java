package unnamed;

/**
 * Receives container add, remove and change notifications, plus a per-container isAccepted
 * decision.
 */
public interface PlaybackListener extends Canvas {

    void onItemAdded(Effect container);

    void onItemRemoved(Effect container);

    boolean isAccepted(Effect container);

    void onItemChanged(Effect container);
}
