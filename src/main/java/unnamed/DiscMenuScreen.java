package unnamed;

public class DiscMenuScreen extends BaseScreen3
{
    protected final BaseMenuXlet xlet;

    public DiscMenuScreen(BaseMenuXlet xlet, int id)
    {
        super(id);

        this.xlet = xlet;
    }

    /**
     * Dolby playback is enabled only when the playlist at the xlet's priority has tracks.
     */
    public void onStart()
    {
        super.onStart();

        if (xlet.getPlayer().getPlaylistAt(xlet.getPriority()).getTitle().hasTracks())
            xlet.setDolbyPlayback(true, true);
    }

    /**
     * Graphics are reset and the resolution awaited before initFromDisc.
     */
    public void onStop()
    {
        SceneDisplay.resetGraphics();

        SceneDisplay.waitForResolution();

        xlet.initFromDisc();
    }

    public void onLoad()
    {
        xlet.restoreState();
    }
}
