package unnamed;

/**
 * Content a bar can show.
 */
public interface ContentBase
{
}
