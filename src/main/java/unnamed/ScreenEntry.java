/*
 * Pairs a navigator screen with an index; the fields start as null and 0.
 */
package unnamed;

public class ScreenEntry {
    public BaseNavigator screen;
    public int index;
}
