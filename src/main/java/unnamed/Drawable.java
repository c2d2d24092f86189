/*
 * Joins the renderable-item and toggleable contracts into one type and adds no members.
 */
package unnamed;

public interface Drawable extends RenderableItem, Toggleable
{
}
