package unnamed;

public class DiscMenuScreen extends BaseScreen3
{
    protected final BaseMenuXlet screen;

    public DiscMenuScreen(BaseMenuXlet screen, int id)
    {
        super(id);

        this.screen = screen;
    }

    /**
     * Dolby playback is enabled only when the playlist at this screen's priority has tracks.
     */
    public void onStart()
    {
        super.onStart();

        if (screen.getPlayer().getPlaylistAt(screen.getPriority()).getTitle().hasTracks())
            screen.setDolbyPlayback(true, true);
    }

    /**
     * Graphics are reset and the resolution awaited before initFromDisc.
     */
    public void onStop()
    {
        SceneDisplay.resetGraphics();

        SceneDisplay.waitForResolution();

        screen.initFromDisc();
    }

    public void onLoad()
    {
        screen.restoreState();
    }
}
