/*
 * A single-method callback that draws onto an AWT Graphics context.
 */
package unnamed;

import java.awt.Graphics;

public interface Painter
{
    void paint(Graphics g);
}
