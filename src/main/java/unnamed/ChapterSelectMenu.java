package unnamed;

public class ChapterSelectMenu extends TrackSelector{

	protected int[] entries;
	
	public ChapterSelectMenu(BaseMenuXlet game, NavigationNode parent, MenuPage p, String msg, String subMsg)
	{

		super(game, parent, p, p.items.length, msg, subMsg);
		PlaylistMenu playlistMenu = (PlaylistMenu)((GameHostImpl)game).getActiveMenu();
		PlaylistState playlist = playlistMenu.getPlaylistState();
		loadEntries(playlist);
	}
	protected void loadEntries(PlaylistState playlist)
	{
		PlaylistMark[] events = playlist.getPlaylist().getMarks();
		// countEntries must apply exactly the same filter as the loop below. If the two differ,
		// this array is either too short for the writes or ends with unused zero slots.
		entries = new int[countEntries(events)];
		int index = 0;
		for (int n = 0, len = events.length; n < len; n++)
		{
			// only full or hybrid marks that are not commentary
			if ((events[n].getViewMode() == ViewMode.FULL || events[n].getViewMode() == ViewMode.HYBRID) && 
					events[n].getAudioType() != AudioType.commentary)
			{
				entries[index] = events[n].getTrackIndex();
				index++;
			}
		}
	}
	protected int countEntries(PlaylistMark[] events)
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
		if (game.getPlayer().isSelectionActive())
		{
			getView().setFocusIndex(-1);
		}
		else getView().setFocusIndex(findCurrentIndex());
	}
	
	protected int findCurrentIndex()
	{
		// entries.length is one past the last entry and means nothing is focused. It is returned
		// when no saved index exists or the saved index is larger than entries.length.
		if (game.isSavedFlag() && game.getSavedIndex() <= entries.length)
		{
			return findIndex(game.getSavedIndex());
		}
		else return entries.length; // don't select
	}
	
	/**
	 * Returns the position of the first entry equal to key, so a duplicated track index always
	 * resolves to its first occurrence.
	 */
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
		game.getPlayer().clearIndexTables();
		int key = -1;
		// When i is entries.length or more, key stays -1 and -1 is passed to setTrackIndex.
		if (i < entries.length) key = entries[i];
		dismiss();
		game.exitPlayMode();

		game.getPlayer().setTrackIndex(key, false);

		
		if (!((GameHostImpl)game).isPopupMode())
		{
			game.setOverlayVisible(true);
		}
		updateSelection();
		stepForward();
	}

	protected void stepForward()
	{

		if (((GameHostImpl)game).isPopupMode() )
		{
			game.restoreState();
			game.stopOverlayA();
		}
		else
		{
			((GameHostImpl)game).closeMenu();
			// A second closeMenu happens only when the active effect is still secondaryEffect
			// after the first close.
			if (((GameHostImpl)game).getActiveEffect()== game.secondaryEffect) ((GameHostImpl)game).closeMenu();
		}
	}
	
	
}
