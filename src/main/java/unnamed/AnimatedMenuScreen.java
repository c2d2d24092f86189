/*
 * On start it resets ItemRemover's rate to 1.0, picks play mode from the xlet's audio flag and
 * calls setDolbyPlayback(true, true) when item 1's title has tracks. On stop it repeats only the
 * play-mode choice.
 */
package unnamed;

public class AnimatedMenuScreen extends KeyEventAdapter
{
    protected BaseMenuXlet xlet;

    protected PlaylistMenu mainMenu;

    public AnimatedMenuScreen(BaseMenuXlet xlet)
    {
        this.xlet = xlet;

        this.mainMenu = xlet.getPlayer();
    }

    public void onStart()
    {
        ItemRemover.setRate(1.0F);

        if(xlet.isAudioFlagSet())
            xlet.enterPlayMode();
        else
            xlet.exitPlayMode();

        if(xlet.getPlayer().findItem((byte)1).getTitle().hasTracks())
            xlet.setDolbyPlayback(true, true);

        // The superclass start runs last, after rate, mode and playback are set.
        super.onStart();
    }

    public void onStop()
    {
        if(xlet.isAudioFlagSet())
            xlet.enterPlayMode();
        else
            xlet.exitPlayMode();

        super.onStop();
    }

    public void onUpdate()
    {
        super.onUpdate();
    }
}
