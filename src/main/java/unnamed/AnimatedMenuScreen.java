package unnamed;

public class AnimatedMenuScreen extends KeyEventAdapter
{
    protected BaseMenuXlet player;

    protected PlaylistMenu mainMenu;

    public AnimatedMenuScreen(BaseMenuXlet player)
    {
        this.player = player;

        this.mainMenu = player.getPlayer();
    }

    /**
     * The play mode follows the audio flag, and Dolby playback is turned on only when the type 1
     * playlist has tracks. Both happen before super.onStart.
     */
    public void onStart()
    {
        ItemRemover.setRate(1.0F);

        if(player.isAudioFlagSet())
            player.enterPlayMode();
        else
            player.exitPlayMode();

        if(player.getPlayer().findItem((byte)1).getTitle().hasTracks())
            player.setDolbyPlayback(true, true);

        super.onStart();
    }

    public void onStop()
    {
        if(player.isAudioFlagSet())
            player.enterPlayMode();
        else
            player.exitPlayMode();

        super.onStop();
    }

    public void onUpdate()
    {
        super.onUpdate();
    }
}
