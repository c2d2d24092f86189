/*
 * Menu page that highlights the playlist's active index as its selected row, both when entered and
 * when the glyph check runs.
 */
package unnamed;

public class ChapterIndicatorScene extends MenuPage
{
    protected BaseMenuXlet scene;

    public ChapterIndicatorScene(ComponentRegistry2 registry, int id, BaseMenuXlet scene)
    {
		super(registry, id, scene);
		this.scene = scene;
    }

    public void onEnter(int index)
    {
    	// The active playlist index doubles as the row whose state is set to 1.
    	int chapter = scene.getPlayer().getPlaylist().getActiveIndex();

    	setVisible(true);
        setSelection(0);
        applyState(chapter, 1);
        applyShowEffect();
    }

    public void checkGlyphMatch()
    {
        // A size mismatch only prints a banner to standard error; the selection is still reset and
        // applied afterwards.
        if(scene.tertiaryEffect.getSize() != getEntryCount())
        {
            System.err.println("/**************************************************************/\r\n/*                                                            */\r\n/*         Scenes and ChapterIndicator glyphs mismatch        */\r\n/*                                                            */\r\n/**************************************************************/");
        }
        int chapter = scene.getPlayer().getPlaylist().getActiveIndex();
        setSelection(0);
        applyState(chapter, 1);
    }
}
