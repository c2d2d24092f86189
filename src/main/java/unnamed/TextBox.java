package unnamed;

import java.awt.Graphics2D;

/**
 * Displays static text. Such text may span multiple lines if it contains line breaks or,
 * unless it is preformatted, if it is wider than <code>width</code>.
 */
public class TextBox extends Overlay
{
    private TextFont font;
    private String text;
    private boolean isPreformatted;
    private int maxLines;

    private int width;
    private int height;

    private int horizontalAlign;
    private int verticalAlign;

    private int lineSpacing;

    /**
     * Creates a text box with the specified properties.
     */
    public TextBox (Canvas canvas, TextFont font, String text, int maxLines, int left, int top,
                    int width, int height, int depth)
    {
        // Defaults to top-left alignment (0, 0).
        this(canvas, font, text, maxLines, left, top, width, height, 0, 0, depth);
    }

    /**
     * Creates a text box with the specified properties.
     */
    public TextBox (Canvas canvas, TextFont font, String text, int maxLines, int left, int top,
                    int width, int height, int horizontalAlign, int verticalAlign, int depth)
    {
        // Text is wrapped to the box width, not treated as preformatted.
        this(canvas, font, text, false, maxLines, left, top, width, height, horizontalAlign,
            verticalAlign, depth);
    }

    /**
     * Creates a text box with the specified properties.
     */
    public TextBox (Canvas canvas, TextFont font, String text, boolean isPreformatted, int maxLines,
                    int left, int top, int width, int height, int horizontalAlign,
                    int verticalAlign, int depth)
    {
        // lineSpacing is a percentage; 100 draws lines at the font's own line height. Blending
        // also defaults to 100.
        this(canvas, font, text, isPreformatted, maxLines, left, top, width, height, horizontalAlign,
            verticalAlign, 100, 100, depth);
    }

    /**
     * Creates a text box with the specified properties.
     */
    public TextBox (Canvas canvas, TextFont font, String text, boolean isPreformatted, int maxLines,
                    int left, int top, int width, int height, int horizontalAlign,
                    int verticalAlign, int lineSpacing, int blending, int depth)
    {
        super(canvas, blending, depth);
        this.font = font;
        this.text = text;

        this.isPreformatted = isPreformatted;
        this.maxLines = maxLines;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.right = left + width;
        this.bottom = top + height;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
        this.lineSpacing = lineSpacing;

        // wrapText reads width, maxLines and isPreformatted, so it must run after every field
        // above is set.
        this.text = wrapText();
    }

    /**
     * Sets the text displayed by the overlay.
     */
    public void setText (String text)
    {
        // A null text becomes the empty string, which paints as a single empty line.
        if (text == null)
        {
            text = "";
        }
        this.text = text;
        this.text = wrapText();
        repaint();
    }

    /**
     * Moves the text box to the given position.
     */
    public void setPosition (int left, int top)
    {
        if (this.left == left && this.top == top)
        {
            return;
        }

        // Repainting before and after the move redraws both the old and the new area.
        repaint();
        this.left = left;
        this.top = top;
        updateBounds();
        repaint();
    }

    /**
     * Sets the width of the text box.
     */
    public void setWidth (int width)
    {
        if (this.width == width)
        {
            return;
        }

        // Changing the width does not rewrap the text; lines wider than the new width are
        // truncated when drawn.
        repaint();
        this.width = width;
        updateBounds();
        repaint();
    }

    /**
     * Sets the height of the text box.
     */
    public void setHeight (int height)
    {
        if (this.height == height)
        {
            return;
        }

        repaint();
        this.height = height;
        updateBounds();
        repaint();
    }

    /**
     * Keeps right and bottom in step with left, top, width and height; every setter that changes
     * them calls this.
     */
    private void updateBounds ()
    {
        right = left + width;
        bottom = top + height;
    }

    /**
     * Paints the text box.
     */
    protected void paintContent (Graphics2D g)
    {
        paintLines(g);
    }

    /**
     * Paints each of the lines that comprise the text.
     */
    private void paintLines (Graphics2D g)
    {
        int start = 0;
        int height = font.getLineHeight();
        int y = computeTop();

        // Draws one line per '\n' and then the remainder, so text ending in '\n' paints a trailing
        // empty line.
        for (int i = 0, n = text.length(); i < n; i++)
        {
            if (text.charAt(i) == '\n')
            {
                drawLine(g, text.substring(start, i), y);
                start = i + 1;
                // The line advance scales with lineSpacing; e.g. a line height of 30 at 120 moves
                // down 36 pixels.
                y += height * lineSpacing / 100;
            }
        }
        drawLine(g, text.substring(start), y);
    }

    /**
     * Draws a single line of text, truncated if it is wider than the text box.
     */
    private void drawLine (Graphics2D g, String text, int y)
    {
        // Only lines wider than the box are truncated.
        if (font.getStringWidth(text) > width)
        {
            text = truncate(text);
        }

        if (lineSpacing == 100)
        {
            font.drawText(g, text, computeLeft(text), y);
        } else
        {
            font.drawText(g, text, computeLeft(text), y, lineSpacing);
        }
    }

    /**
     * Computes the y position of the first line of text, according to the vertical alignment
     * (0 = top, 1 = middle, otherwise bottom).
     */
    private int computeTop ()
    {
        // All lines but the last count a full line height and the last counts only its ascent;
        // e.g. 3 lines, height 30, ascent 22 gives 2*30+22 = 82 at spacing 100.
        int height = (getLineCount() - 1) * font.getLineHeight() + font.getAscent();
        int boundsHeight = bottom - top;
        height = height * lineSpacing / 100;

        if (verticalAlign == 0)
        {
            return top;
        } else if (verticalAlign == 1)
        {
            // If the text is taller than the box, the first line starts above top.
            return top + (boundsHeight - height) / 2;
        } else
        {
            return top + boundsHeight - height;
        }
    }

    /**
     * Computes the x position of the specified line of text, according to the horizontal
     * alignment (0 = left, 1 = center, otherwise right).
     */
    private int computeLeft (String text)
    {
        if (horizontalAlign == 0)
        {
            return left;
        }

        // The measured width is scaled by lineSpacing, so centering and right alignment use the
        // scaled width.
        int width = font.getStringWidth(text) * lineSpacing / 100;

        if (horizontalAlign == 1)
        {
            return left + (this.width - width) / 2;
        } else
        {
            return left + this.width - width;
        }
    }

    /**
     * Returns the number of lines that comprise the text.
     */
    public int getLineCount ()
    {
        int count = 1;
        for (int i = 0, n = text.length(); i < n; i++)
        {
            if (text.charAt(i) == '\n')
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Truncates the given string to ensure it will fit within the text box bounds.
     */
    public String truncate (String text)
    {
        // Leaves room for the ellipsis; e.g. a 200-pixel box with a 20-pixel "..." allows 180.
        int max = width - font.getStringWidth("...");
        int width = 0;
        // Sums the advances of adjacent pairs, so the last character's advance is never added and
        // a one-character string is returned unchanged.
        int n = text.length() - 1;

        for (int i = 0; i < n; i++)
        {
            width += font.getPairAdvance(text.charAt(i), text.charAt(i + 1));
            if (width > max)
            {
                // The character whose advance crossed the budget is dropped along with everything
                // after it.
                return text.substring(0, i) + "...";
            }
        }
        return text;
    }

    /**
     * Formats the text as necessary to wrap at the bounds of the text box.
     */
    private String wrapText ()
    {
        // Preformatted text keeps only its own line breaks.
        if (isPreformatted)
        {
            return text;
        }

        StringBuffer output = new StringBuffer();
        int start = 0;
        
        int lineWidth = 0;
        int max = this.width;

        int lastSpace = 0;
        int lastSpaceWidth = 0;

        int lines = 1;

        // Scanning stops once the line count passes maxLines, and the text beyond that point is
        // dropped.
        for (int i = 0, n = text.length(); i < n && lines <= maxLines; i++)
        {
            char ch = text.charAt(i);
            // The last character is paired with 0 as its successor.
            char nextCh = i < text.length() - 1 ? text.charAt(i + 1) : 0;
            int pairWidth = font.getPairAdvance(ch, nextCh);
            int charWidth = font.getCharAdvance(ch);
            int textWidth = lineWidth + charWidth;

            if (ch == '\n')
            {
                // An explicit break is copied through, including its '\n'.
                output.append(text.substring(start, i + 1));
                start = i + 1;
                lines++;
                textWidth = 0;
            } else if (ch == ' ')
            {
                lastSpace = i;
                lastSpaceWidth = textWidth;
            } else if (textWidth > max && lastSpace > start)
            {
                output.append(text.substring(start, lastSpace));
                output.append("\n");
                lines++;
                start = lastSpace + 1;
                textWidth -= lastSpaceWidth;
            } else if (textWidth > max)
            {
                output.append(text.substring(start, i));
                output.append("\n");
                lines++;
                start = i;
                textWidth = charWidth;
            }
            // The running width uses the pair advance (this character followed by the next), not
            // the plain character advance.
            lineWidth = textWidth - charWidth + pairWidth;
        }

        // The remainder is kept only while maxLines is not exceeded; otherwise the break that
        // opened the extra line is dropped.
        if (lines <= maxLines)
        {
            output.append(text.substring(start));
        } else if (output.length() > 0)
        {
            output.setLength(output.length() - 1);
        }

        return output.toString();
    }
}
