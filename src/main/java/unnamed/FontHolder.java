/*
 * Holds a font, null at first, and a style, starting at 0.
 */
package unnamed;

import java.awt.Font;

public class FontHolder {
	Font font = null;
	int fontStyle = 0;
	
	protected FontHolder()
	{
		;
	}
}
