package unnamed;

/**
 * Works out the stream, chapter and enabled flag a selector applies for an index.
 */
public interface ConfigSource {
    PositionState resolveParams(PlayerState2 state, int index);

    PositionState resolveParams(PlayerState2 state, PlaybackItem item, int index);
}
