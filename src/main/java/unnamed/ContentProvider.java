/*
 * Extends ContentBase with one accessor that returns a MediaEntry.
 */
package unnamed;

public interface ContentProvider extends ContentBase
{
    MediaEntry getEntry();
}
