/*
 * Text label that keeps its own copy of text, font, colour, bounds and an opacity percentage. It
 * draws the text centred in its box, with the opacity multiplied into the current AlphaComposite.
 * Changes to text, position or opacity go through repaint, which first sets the inherited edge
 * fields from x, y, width and height.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public class TextLabel2 extends TextLabel {
  
  protected String text2;
  protected Font font2;
  protected Color color2;
  protected int x;
  protected int y;
  protected int width;
  protected int height;
  public static boolean debugBounds = false;
  protected int alpha;

  public TextLabel2(Canvas parent, Font font, Color color, String text, int x, int y, int width, int height, int alpha, int layer) {
    super(parent, font, color, text, x, y, alpha, layer);
    this.text2 = text;
    this.font2 = font;
    this.color2 = color;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.alpha = alpha;
  }

  public int getAlpha() {
    return alpha;
  }

  /**
   * Stores an opacity percentage in alpha and repaints only when it changes.
   */
  public void setOpacity(int opacity) {
    if (alpha == opacity)
      return;
    alpha = opacity;
    repaint();
  }

  /**
   * Unlike setOpacity, this changes alpha without a repaint, so the new value shows only at the
   * next repaint triggered elsewhere.
   */
  public void setAlphaQuiet(int alpha) {
    if (this.alpha == alpha)
      return;
    this.alpha = alpha;
  }

  public void paint(Graphics2D g) {
    Composite oldComposite = g.getComposite();
    // Full opacity skips the compositing work. Any other value scales the current composite, which
    // is restored after drawing.
    if (alpha != 100)
      applyAlpha(g, oldComposite);

    paintContent(g);

    if (alpha != 100)
      g.setComposite(oldComposite);
  }

  protected void applyAlpha(Graphics2D g, Composite oldAC) {
    // The cast requires the current composite to be an AlphaComposite. Example: alpha 50 over a
    // base alpha of 0.8 gives 0.4.
    float baseAlpha = ((AlphaComposite) oldAC).getAlpha();
    float alpha = (this.alpha / 100.0F) * baseAlpha;
    // Stays in SRC mode when the graphics context already uses the shared Src instance. Otherwise
    // it draws with SRC_OVER.
    if (g.getComposite() == AlphaComposite.Src)
      g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, alpha));
    else
      g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
  }

  protected void paintContent(Graphics2D g) {
    g.setColor(color2);
    g.setFont(font2);
    // hAlign 2 centres horizontally. vAlign 32 puts the baseline at half of the box height plus
    // max ascent.
    drawAligned(g, text2, new Rectangle(x, y, width, height), 2, 32);
  }

  public String getText() {
    return text2;
  }

  public void setText(String newText) {
    if (text2.equals(newText))
      return;
    // Repaints before and after the change so the area is refreshed for both the old and new text.
    repaint();
    text2 = newText;
    repaint();
  }

  public void setPosition(int x, int y) {
    // Repaints at the old bounds, then at the new ones after x and y change.
    repaint();
    this.x = x;
    this.y = y;
    repaint();
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
  
  public void drawAligned(Graphics2D g, String text, Rectangle box, int hAlign, int vAlign) {
    // Zero opacity draws nothing, not even the debug rectangle.
    if (getAlpha() == 0)
      return;
    FontMetrics metrics = g.getFontMetrics();
    int width = metrics.stringWidth(text);
    int height = metrics.getHeight();
    Point position = new Point();

    // An unmatched alignment code leaves that coordinate at 0, since a new Point starts at (0, 0).
    // Example for code 2: a box 70 wide with text 40 wide gives an offset of 15.
    if (hAlign == 1)
      position.x = box.x;
    else if (hAlign == 2)
      position.x = box.x + ((box.width - width) >> 1);
    else if (hAlign == 3)
      position.x = box.x + box.width - width;

    if (vAlign == 4)
      position.y = box.y + metrics.getMaxAscent();
    else if (vAlign == 8)
      position.y = box.y + ((box.height - height) >> 1) + metrics.getMaxAscent();
    else if (vAlign == 12)
      position.y = box.y + box.height - metrics.getMaxDescent();
    else if (vAlign == 16)
      position.y = box.y + metrics.getMaxAscent();
    else if (vAlign == 32)
      position.y = box.y + ((box.height + metrics.getMaxAscent()) >> 1);
    else if (vAlign == 48)
      position.y = box.y + box.height;

    if (debugBounds)
      g.drawRect(box.x, box.y, box.width, box.height);

    g.drawString(text, position.x, position.y);
  }
  
  protected void repaint() {
    right = x + width;
    left = x;
    bottom = y + height;
    top = y;

    super.repaint();
  }
}
