/*
 * Abstract layout that keeps per-item left, top, width and height in arrays indexed like buttons;
 * setup and build are left to subclasses, and applyLayout reads the arrays, so each must be at
 * least as long as buttons.
 */
package unnamed;

public abstract class ButtonGroupLayout extends SlideAnimation
{
    protected RenderableItem[] buttons;
    protected int[] lefts;
    protected int[] tops;
    protected int[] widths;
    protected int[] heights;

    public abstract void setup(MenuScreen2 group, RenderableItem[] targets);

    public abstract void build();

    public void applyLayout()
    {
        // Items are sized by kind: containers and text boxes take the stored size, groups and
        // overlays keep theirs, and any other item must be an ImageSprite or the cast fails.
        for(int i = 0;i < buttons.length;i++)
        {
            RenderableItem button = buttons[i];
            if(buttons[i] instanceof ClippedContainer)
            {
                ((ClippedContainer)button).setWidth(widths[i]);
                ((ClippedContainer)button).setHeight(heights[i]);
            }
            else if(buttons[i] instanceof ItemGroup)
            {
                // groups are only moved
            }
            else if(buttons[i] instanceof TextOverlay)
            {
                // text overlays keep their size and are only moved
            }
            else if(buttons[i] instanceof TextBox)
            {
                ((TextBox)buttons[i]).setWidth(widths[i]);
                ((TextBox)buttons[i]).setHeight(heights[i]);
            }
            else
            {
                ((ImageSprite)button).resetSize();
            }
            // Every item is moved last, whatever its kind.
            button.setPosition(lefts[i], tops[i]);
        }
    }
}
