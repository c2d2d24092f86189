package unnamed;

public class MarkListener extends PlaybackMenuScreen{
		
	public MarkListener(BaseMenuXlet game)
	{
		super(game);			
	}
	
	public void onMarkReached(int mark)
	{
		System.out.println("mark reached: "+mark);
		// The jump is taken once, only at mark 1 and only before any jump. Marks 3 and 4 pause,
		// and other marks do nothing.
		if (game.canJumpTo(game.getPlayer().getDefaultPlaylist()) && mark == 1 && !game.hasJumped())
		{
			game.jumpTo(game.getPlayer().getDefaultPlaylist());
		}
		else if (mark == 3 || mark == 4)
		{
			game.pausePlayback();
		}
	}
	
	public void onPause2()
	{
		game.getPlayer().getDefaultPlaylist().setAngleValue(2);
	}
	
	public void onPlay()
	{
		game.setDolbyGraphicsPriority(false);
		ItemRemover.play(game.getPlayer().getDefaultPlaylist().getId(), 7, this);
	}
}
