/*
 * A playback screen that closes the menu on two keys. Back goes to the superclass when a listener
 * is set and otherwise returns the player to the main menu. Confirm restores the saved state, and
 * applying settings turns on Dolby playback first for enhanced titles.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class KeyMenuScreen extends PlaybackItem{
	
	BaseMenuXlet game;
	public KeyMenuScreen(GameHostImpl game, Layer layer)
	{
		super(game, layer);
		this.game = (BaseMenuXlet)game;
	}
	
	
	
	protected void onKeyEvent(KeyEvent e)
	{

		// Both key codes exit the menu, and every other key is ignored here.
		if (e.getKeyCode() == 461 || e.getKeyCode() == KeyEvent.VK_UP) {
			game.closeMenu();
		}
	}
	public void handleBack()
	{
		if (getListener() != null) super.handleBack();
		else game.getPlayer().returnToMain();
	}
	
	/**
	 * The error sound plays only when a screen is current, but the state is restored in either
	 * case.
	 */
	protected void confirm()
	{
		if (game.getCurrentScreen() != null) SoundEffects.playError();
		game.restoreState();
	}
	
	public void applySettings()
	{
		// Dolby is switched on before the superclass applies its settings.
		if (game.getPlayer().getPlaylistAt(getItemIndex()).getTitle().isEnhanced()) game.setDolbyPlayback(true, true);
		super.applySettings();
	}
	
}
