/*
 * Restores playback to a saved point and then activates a screen item. Its static pending index,
 * value and restoring flag are shared by all instances and are set from outside.
 */
package unnamed;

public class ResumeAction implements  MenuAction 
{

	protected BaseMenuXlet game;
	protected int savedIndex;
	public boolean useSavedPosition;
	protected int position;
	protected static int lastValue = 0;
	protected static int pendingIndex = -1;
	protected static boolean pendingFlag = false;
	protected static boolean restoring = false;
	
	public void execute()
	{
		setRestoring(true);	
		// Activates lastValue with restoring set, clears the flag, then selects the pending
		// button; otherwise it activates item 2. Either way the pending index is reset to -1.
		if (pendingIndex != -1) 
		{
			seekToPosition();
			((SubMenu)game.getCurrentScreen()).activate(lastValue);
			setRestoring(false);
			game.selectButton(pendingIndex, position, pendingFlag);
		}
		else
		{
			seekToPosition();
			((SubMenu)game.getCurrentScreen()).activate(2);
		}
		setPendingIndex(-1);
	}
	
	protected void seekToPosition()
	{
		// The position is applied within savedIndex, or within index 0 when no saved position is
		// wanted.
		if (useSavedPosition)
		{
			game.seekTo(savedIndex, position);
		}
		else 
		{
			game.seekTo(0, position);
		}
	}

	public static void setPendingIndex(int pendingIndex) 
	{
		ResumeAction.pendingIndex = pendingIndex;
	}
    public static void setRestoring(boolean r)
    {
    	restoring = r;
    }
    
}
