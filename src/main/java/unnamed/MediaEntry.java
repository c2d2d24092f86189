package unnamed;

/**
 * One entry of a bar's content.
 */
public interface MediaEntry
{
}
