package unnamed;

public class MarkListener extends PlaybackMenuScreen{
		
	public MarkListener(BaseMenuXlet game)
	{
		super(game);			
	}
	
	public void onSpeedChange(int speed)
	{
		System.out.println("mark reached: "+speed);
		// The jump is taken once, only at speed 1 and only before any jump. Speeds 3 and 4 pause,
		// and other speeds do nothing.
		if (((GameHostImpl)game).canJumpTo(game.getPlayer().getDefaultPlaylist()) && speed == 1 && !((GameHostImpl)game).hasJumped())
		{
			((GameHostImpl)game).jumpTo(game.getPlayer().getDefaultPlaylist());
		}
		else if (speed == 3 || speed == 4)
		{
			game.pausePlayback();
		}
	}
	
	public void onPause2()
	{
		PlaybackControl.setMode(2);
	}
	
	public void onPlay()
	{
		game.setDolbyGraphicsPriority(false);
		PlaybackControl.playPlaylist(((PlaylistMenu)((GameHostImpl)game).getActiveMenu()).getDefaultPlaylist().getId(), 7, this);
	}
}
