package unnamed;

/**
 * What a menu entry does when it is chosen.
 */
public interface MenuAction {
    void execute();
}
