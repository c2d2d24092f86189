/*
 * Menu of streams that records each stream's id in trackIndices at construction and marks the
 * entry matching the host's current track. On selection it stops the player, sets the chosen id
 * and then resumes or closes the menu.
 */
package unnamed;

public class TrackSelectorMenu extends TrackSelector
{
    protected int[] trackIndices;

    public TrackSelectorMenu(BaseMenuXlet host, NavigationNode parent, MenuPage page, String inTransition, String outTransition)
    {
        super(host, parent, page, page.buttons.length, inTransition, outTransition);

        loadTracks(host.getPlayer().getPlaylistState());
    }

    protected void loadTracks(PlaylistState state)
    {
        TrackInfo[] tracks = state.getTitle().getStreams();

        trackIndices = new int[tracks.length];

        int len = tracks.length;
        for(int i = 0; i < len; i++)
            trackIndices[i] = tracks[i].getId();
    }

    protected int findCurrentIndex()
    {
        // A track that is not found gives -1, which is returned as is; only an index at or past
        // getSize() falls back to 0.
        int index = indexOf(host.getCurrentTrack(), trackIndices, -1);

        if(index >= (getSize()))
            index = 0;

        return index;
    }

    public void updateSelection()
    {
        int index = indexOf(host.getCurrentTrack(), trackIndices, -1);

        // Here an index past the menu size becomes -1, the same value as not found.
        if(index >= (getSize()))
            index = -1;

        getStyle().setSelectorIndex(index);
    }

    protected int indexOf(int val, int[] array, int defaultVal)
    {
        int len = array.length;
        for(int i = 0; i < len; i++)
            if(array[i] == val)
                return i;
        return defaultVal;
    }

    public void selectItem(int index)
    {
        host.getPlayer().stop();

        playBackSound();

        // index must lie within trackIndices or this throws.
        host.setAudioTrack(trackIndices[index]);

        if(!host.isPlaybackActive())
            host.setOverlayVisible(true);

        updateSelection();

        resumeOrPlay();
    }

    protected void resumeOrPlay()
    {
        if(host.isPlaybackActive())
        {
            host.restoreState();

            host.stopOverlayA();
        }
        else
        {
            host.closeMenu();

            // On the secondaryEffect screen, closeMenu runs a second time.
            if (host.getCurrentScreen() == host.secondaryEffect)
                host.closeMenu();
        }
    }
}
