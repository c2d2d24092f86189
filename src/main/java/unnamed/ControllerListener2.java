/*
 * Refreshing stops the xlet's playback and does nothing else.
 */
package unnamed;

public class ControllerListener2 implements Refreshable 
{
	protected BaseMenuXlet xlet;
	
	public ControllerListener2(BaseMenuXlet xlet)
	{
		this.xlet = xlet;
	}
		
	public void refresh() 
	{
		this.xlet.stopPlayback();
	}
}
