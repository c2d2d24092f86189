package unnamed;

/**
 * Receives container add, remove and change notifications, plus a per-container isAccepted
 * decision.
 */
public interface PlaybackListener extends Canvas {

    void onItemAdded(ItemContainer container);

    void onItemRemoved(ItemContainer container);

    boolean isAccepted(ItemContainer container);

    void onItemChanged(ItemContainer container);
}
