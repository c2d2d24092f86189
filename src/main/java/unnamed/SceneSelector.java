/*
 * Menu page that marks a playlist selector and an alternate selector, sending any unusable
 * subtitle index to the last alternate selector.
 */
package unnamed;

public class SceneSelector extends MenuPage
{
    protected BaseMenuXlet owner;
    protected int lastIndex;

    public SceneSelector(ComponentRegistry2 registry, int id, BaseMenuXlet host)
    {
        super(registry, id, host);
		// The last alternate selector is the fallback for out-of-range, narrative or unsupported
		// cases.
		lastIndex = altSelectors.length - 1;
        owner = host;
    }

	public void onEnter(int direction)
    {
        super.setVisible(true);
		applyShowEffect();
    }

    public void selectItem(int playlist, int track)
    {
        setSelection(0);
        // A playlist index past the selectors is skipped.
        if(playlist < selectors.length) ((Toggleable)selectors[playlist]).setState(1);
        int subtitle = resolveIndex(track);
        ((Toggleable)altSelectors[subtitle]).setState(1);
    }

    protected int resolveIndex(int subtitle)
    {
        // With five alternate selectors, track 7 or -1 gives 4; track 2 gives 2 only if
        // non-narrative and the mode is supported.
        return ((subtitle >= altSelectors.length)||(subtitle < 0)) ? lastIndex :
        /* else if ViewMode is narrative */
        owner.getPlayer().getPlaylist().getTitle().getSubtitles()[subtitle].getViewMode() == ViewMode.NARRATIVE ? lastIndex :
        !owner.isSupportedMode() ? lastIndex :
        subtitle;
    }
}
