/*
 * Sets up a menu Xlet on top of BaseMenuXlet by answering its hook methods. Playback is a
 * PlaylistMenu over a fixed layer table, English and German are offered, and the player controller
 * depends on the language. Most flags are constants, and onInit adds one extra item for three
 * Spanish variants.
 */
package title;

import unnamed.BaseMenuXlet;
import unnamed.Language;
import unnamed.Layer;
import unnamed.MenuController;
import unnamed.PlaybackControl;
import unnamed.PlaylistMenu;
import unnamed.ScreenController;
import unnamed.StreamTables;

public class DuneXletUHD01 extends BaseMenuXlet
{

	public DuneXletUHD01()
	{
	}

	protected PlaybackControl createPlayback()
	{
		return(new PlaylistMenu(this, buildLayers(getEffectiveLanguage())));
	}

	/**
	 * Ignores the language argument, so every language gets the same StreamTables.playlists array
	 * that createPlayback passes to PlaylistMenu.
	 */
	public Layer[] buildLayers(Language language)
	{
		return(StreamTables.playlists);
	}

	protected void startPlayer(Language language) throws InterruptedException
	{


		// German runs a ScreenController, and every other language, including English, runs a
		// MenuController on the same canvas.
		if(language.equals(Language.GERMAN))
		{
			registry=new ScreenController(canvas);
		}
		else
		{
			registry=new MenuController(canvas);
		}

		registry.run();
	}

	public Language[] getSupportedLanguages()
	{
		return(new Language[] {Language.ENGLISH, Language.GERMAN});
	}

	protected boolean usesSingleTrack() {
		return(true);
	}

	protected boolean usesMultiTrack() {
		return(true);
	}

	public boolean isExtended () { return false; }
		
	public boolean isSlideMenu () {
		return(false);
	}

	public boolean isFadeMode () {
		return false;
	}

	public boolean isPopupOpen () {
		return true;
	}

	public boolean isFullscreen () {
		return(false);
	}

	protected void onInit()
	{
		this.registerLanguageItem(
			Language.SPANISH,Language.CASTILIAN_SPANISH,Language.LATIN_SPANISH,
				createExtraItem(3)
			);
	}

	protected void onStart() {

	}

	protected void createCustomEffects()
	{
	}

	protected void linkCustomEffects()
	{
	}
}
