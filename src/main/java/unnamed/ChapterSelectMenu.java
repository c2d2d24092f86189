/*
 * Lists the chapters a title can jump to and plays the one the viewer picks. At construction the
 * subtitle entries of the current title are filtered into an id array; selection indices map into
 * that array, and the index one past its end means no chapter. Picking an item clears the index
 * tables, sets the track, refreshes the highlight and then either restores playback or closes the
 * menu.
 */
package unnamed;

public class ChapterSelectMenu extends TrackSelector{

	/**
	 * Track ids of the listed chapters, in the order the title returns them.
	 */
	protected int[] entries;
	
	public ChapterSelectMenu(BaseMenuXlet game, NavigationNode parent, MenuPage page, String inTransition, String outTransition)
	{

		super(game, parent, page, page.buttons.length, inTransition, outTransition);
		loadEntries(game.getPlayer().getPlaylistState());
	}
	protected void loadEntries(PlaylistState playlist)
	{
		// Counting first and then filling sizes the array exactly; countEntries must use the same
		// filter as this loop, or the fill overruns the array or leaves zero ids at its end.
		AudioTrackInfo[] events = playlist.getTitle().getSubtitles();
		entries = new int[countEntries(events)];
		int index = 0;
		for (int n = 0, len = events.length; n < len; n++)
		{
			// only full or hybrid marks that are not commentary
			if ((events[n].getViewMode() == ViewMode.FULL || events[n].getViewMode() == ViewMode.HYBRID) && 
					events[n].getAudioType() != AudioType.commentary)
			{
				entries[index] = events[n].getId();
				index++;
			}
		}
	}
	protected int countEntries(AudioTrackInfo[] events)
	{
		int count = 0;
		for (int n = 0, len = events.length; n < len; n++)
		{
			if ((events[n].getViewMode() == ViewMode.FULL || events[n].getViewMode() == ViewMode.HYBRID) && 
					events[n].getAudioType() != AudioType.commentary) 
			{
				count += 1;
			}
		}
		return count;
	}
	
	public void updateSelection()
	{
		// While a selection is active the alternate marker is hidden with -1; otherwise it follows
		// the saved track.
		if (host.getPlayer().isSelectionActive())
		{
			getStyle().setAltSelectorIndex(-1);
		}
		else getStyle().setAltSelectorIndex(findCurrentIndex());
	}
	
	protected int findCurrentIndex()
	{
		// entries.length is one past the last entry and means nothing is focused. It is returned
		// when no saved index exists or no entry holds the saved track.
		if (host.isSavedFlag())
		{
			return findIndex(host.getSavedIndex());
		}
		else return entries.length; // don't select
	}
	
	protected int findIndex(int key)
	{
		for (int n = 0; n < entries.length; n++)
		{
			if (entries[n] == key) return n;
		}
		return entries.length; // no match
	}
	//--------------------------------------------------------------------------
	//
	// Events
	//
	//--------------------------------------------------------------------------
	protected void resetState()
	{
		SoundEffects.playScroll();
	}
	//--------------------------------------------------------------------------
	//
	// Menu state
	//
	//--------------------------------------------------------------------------
	
	public void selectItem(int i)
	{
		host.getPlayer().clearIndexTables();
		int key = -1;
		// An index at or past the end, such as the "nothing focused" value, leaves the key at -1.
		if (i < entries.length) key = entries[i];
		playBackSound();
		host.exitPlayMode();

		host.getPlayer().setTrackIndex(key, false);

		
		if (!host.isPlaybackActive())
		{
			host.setOverlayVisible(true);
		}
		updateSelection();
		stepForward();
	}

	/**
	 * With playback running the saved state is restored; otherwise the menu is closed, and closed
	 * a second time if that first close leaves the secondary effect on screen.
	 */
	protected void stepForward()
	{

		if (host.isPlaybackActive() )
		{
			host.restoreState();
			host.stopOverlayA();
		}
		else
		{
			host.closeMenu();
			if (host.getCurrentScreen()== host.secondaryEffect) host.closeMenu();
		}
	}
	
	
}
