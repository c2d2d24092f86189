/*
 * A title-menu screen that shows itself through the player's menu call and starts the menu at 11
 * on Enter only. Hiding clears the context's pending state before the parent's hide logic runs.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class ConfirmScreen extends TitleMenuScreen {
	public ConfirmScreen(BaseMenuXlet parent, Layer layer, PlaylistMenu playlistMenu) {
		super(parent, layer, playlistMenu);
	}

	public void handleKeyEvent(KeyEvent key) 
	{
		if (key.getKeyCode() != KeyEvent.VK_ENTER)
			return;
		this.menu.startAt(11);
	}

	public void onHide() 
	{
		this.context.clearPending();
		super.onHide();
	}

	public void onShow() 
	{
		super.context.getPlayer().showMenuWithPosition(1, 8, this.getId());
	}

	public void onUpdate() 
	{

	}
}
