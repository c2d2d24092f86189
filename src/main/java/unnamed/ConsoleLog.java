package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import org.havi.ui.HSceneFactory;

/**
 * Shows incoming text as a column of white labels starting at 50,50, each one the measured line
 * height plus 3 pixels below the last. When the next line would pass y 1000, no more labels are
 * added; instead each label takes the next label's text and the last one shows the new text. Text
 * is ignored until initialize sets the canvas.
 */
public class ConsoleLog implements Notifier 
{
	private Canvas canvas;

	private int x = 50, y = 50;

	private java.awt.Font font;

	private int lineHeight = 15;

	private ArrayList lines;

	private int lineIndex = 0;

	private boolean full = false;

	public ConsoleLog() 
	{}

	public void initialize(Canvas canvas, int fontSize) 
	{
		if (fontSize < 4) 
		{
			fontSize = 12;
		}

		this.canvas = canvas;

		Component owner = HSceneFactory.getInstance().getDefaultHScene();
		String fontName = owner.getFont().getName();
		owner = null;

		this.font = new java.awt.Font(fontName, java.awt.Font.PLAIN, fontSize);

		// A throwaway label with sample text measures the line height for this font.
		TextLabel label = new TextLabel(this.canvas, this.font, Color.white, "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890", x, y, 10);
		this.lineHeight = label.getHeight();
		label = null;

		this.lines = new ArrayList();
	}

	public void onTextEvent(String text) 
	{
		if (this.canvas != null) 
		{
			// Any failure while appending is printed and swallowed.
			try 
			{
				this.appendLine(text);
			} 
			catch (Throwable e) 
			{
				e.printStackTrace();
			}
		}
	}

	public void onEvent() 
	{
		if (this.canvas != null) 
		{
			Iterator itr = this.lines.iterator();

			while (itr.hasNext()) 
			{
				TextLabel label = (TextLabel)itr.next();
				label.setSelected(false);
				label = null;
			}

			this.full = false;
			this.lineIndex = 0;
			this.lines.clear();
			this.x = 50;
			this.y = 50;
			this.lines = null;
		}
	}

	private void appendLine(String text) 
	{
		if (!this.full) 
		{
			// Each new label goes at the current y and is stored at lineIndex, which equals the
			// list size until the log is full.
			Overlay o = new TextLabel(this.canvas, this.font, Color.white, text, x, y, 10);
			o.setSelected(true);

			this.lines.add(this.lineIndex, o);

			this.moveToNextLine();
		} 
		else 
		{
			ListIterator itr = this.lines.listIterator();

			while (itr.hasNext()) 
			{
				TextLabel line = (TextLabel)itr.next();
				line.setSelected(true);

				// Copies the next label's text up one line; previous() steps the cursor back so
				// the following next() returns that same label.
				if (itr.hasNext()) 
				{
					line.setText(((TextLabel)itr.next()).getText());
					itr.previous();
				}
			}

			((TextLabel)this.lines.get(this.lineIndex)).setText(text);
		}
	}

	private void moveToNextLine() 
	{
		this.y += this.lineHeight + 3;
		this.lineIndex++;

		// With a line height of 15, the 52nd label sits at y 968, y then becomes 986, 986 plus 15
		// passes 1000, and lineIndex falls back to 51, the last label.
		if (this.y + this.lineHeight > 1000) 
		{
			this.full = true;
			this.lineIndex--;
		}
	}
}
