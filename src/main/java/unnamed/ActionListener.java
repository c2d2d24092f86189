package unnamed;

/**
 * Told of every navigation key a navigator takes: 0 for an arrow, 1 for Enter.
 */
public interface ActionListener {
    void onAction(int code);
}
