/*
 * Draws a single string in a given font and color with its top-left corner at left, top. It keeps
 * right, bottom and the baseline in step with the text through SceneDisplay's font metrics.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class TextLabel extends Overlay {
	private Font font;
	private Color color;
	private String text;
	private int baselineY;

	public TextLabel(Canvas parent, Font font, Color color, String text, int x, int y, int layer) {
		this(parent, font, color, text, x, y, 100, layer);
	}


	public TextLabel(Canvas parent, Font font, Color color, String text, int x, int y, int opacity, int layer) {
		super(parent, opacity, layer);

		this.font = font;
		this.color = color;
		this.text = text;
		this.left = x;
		this.top = y;

		recomputeBounds();
	}

	/**
	 * Unlike setText, repaints even when the position is unchanged.
	 */
	public void setPosition(int x, int y) {
		repaint();
		left = x;
		top = y;
		recomputeBounds();
		repaint();
	}

	/**
	 * Equal text returns without repainting. The stored text must not be null, since equals is
	 * called on it.
	 */
	public void setText(String text) {
		if (this.text.equals(text))
			return;

		repaint();
		this.text = text;
		recomputeBounds();
		repaint();
	}

	public String getText() {
		return text;
	}

	protected void paintContent(Graphics2D g) {
		g.setColor(color);
		g.setFont(font);
		g.drawString(text, left, baselineY);
	}

	private void recomputeBounds() {
		// drawString places text by its baseline, so the baseline is top plus the font ascent: top
		// 100 with ascent 24 draws at y 124. Bottom uses the full font height instead.
		baselineY = top + SceneDisplay.fontAscent(font);
		right = left + SceneDisplay.stringWidth(font, text);
		bottom = top + SceneDisplay.fontHeight(font);
	}
}
