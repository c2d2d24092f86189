/*
 * Declares a single refresh() callback for implementers to supply.
 */
package unnamed;

public interface Refreshable
{
    public void refresh();
}
