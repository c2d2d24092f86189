/*
 * Closes the menu on one key code and consumes that event; showing asks the player for a menu at
 * position 2, 8 for this id.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class KeyMenuController extends ActionCommand
{
	public KeyMenuController(GameHostImpl host, Layer layer)
	{
		super(host, layer);
	}

	public void handleKey(KeyEvent evt) 
	{
		// popup menu key
		if (evt.getKeyCode() == 461) 
		{
			game.closeMenu();

			evt.consume();
		}
	}
	
	public void onShow()
	{
		game.getPlayer().showMenuWithPosition(2, 8, this.getId());
	}
}
