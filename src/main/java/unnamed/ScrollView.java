package unnamed;

/**
 * A sub menu that scrolls its entries: refreshed when it becomes the return target, resumed at
 * its saved place.
 */
public interface ScrollView {
    void refresh();

    void resume();
}
