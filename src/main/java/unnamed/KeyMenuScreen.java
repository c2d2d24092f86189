package unnamed;

import java.awt.event.KeyEvent;

public class KeyMenuScreen extends PlaybackItem{
	
	BaseMenuXlet game;
	public KeyMenuScreen(GameHostImpl game, Layer glyphs)
	{
		super(game, glyphs);
		this.game = (BaseMenuXlet)game;
	}
	
	
	
	protected void onKeyEvent(KeyEvent e)
	{

		// 38 is KeyEvent.VK_UP. Both key codes exit the menu, and every other key is ignored here.
		if (e.getKeyCode() == 461 || e.getKeyCode() == 38) {
			exitMenu();
		}
	}
	public void handleBack2()
	{
		if (getSubMenu() != null) super.handleBack2();
		else game.getPlayer().returnToMain();
	}
	
	protected void confirm()
	{
		if (((GameHostImpl)game).getActiveEffect() != null) SoundEffects.playError();
		game.restoreState();
	}
	
	public void refreshState()
	{
		// This only ever switches Dolby playback on and never off.
		if (((GameHostImpl)game).getActiveMenu().getPlaylistState(getItemIndex()).getPlaylist().isDolby()) game.setDolbyPlayback(true, true);
		super.refreshState();
	}
	
}
