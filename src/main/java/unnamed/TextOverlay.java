/*
 * An overlay that draws one string with a TextFont from its top-left corner. Its bounds are
 * computed only when it is moved: the string's width wide, and the font height plus one line
 * height for each line after the first tall.
 */
package unnamed;

import java.awt.Graphics2D;

public class TextOverlay extends Overlay
{
    private TextFont font;

    private String text;
    private int lineCount;

    public TextOverlay(Canvas container, TextFont font, String text, int lineCount, int opacity, int layer)
    {
        super(container, opacity, layer);
        this.font = font;
        this.text = text;
        this.lineCount = lineCount;
    }

    public void setPosition(int left, int top)
    {
        if (this.left == left && this.top == top)
        {
            return;
        }

        repaint();

        this.left = left;
        this.top = top;
        // Bounds are set only here; the constructor leaves right and bottom at 0.
        updateBounds();

        repaint();
    }

    protected void paintContent(Graphics2D g2d)
    {
        font.drawText(g2d, text, left, top);
    }

    private void updateBounds()
    {
        right = left + font.getStringWidth(text);
        bottom = top + font.getHeight();

        // Example: a lineCount of 3 adds two line heights. The width still comes from the whole
        // string.
        if (lineCount > 1)
        {
            bottom += font.getLineHeight() * (lineCount - 1);
        }
    }
}
