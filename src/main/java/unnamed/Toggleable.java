/*
 * Items with an integer state that can be set and read, plus a count.
 */
package unnamed;

public interface Toggleable {
    public void setState(int state);

    public int getState();

    public int getCount();
}
