package unnamed;

import java.util.ArrayList;

/**
 * Plain data holder for a playback state.
 */
public class PlaybackState 
{
	public String code;
    public long duration;
	/**
	 * The list references are final, but their contents may change.
	 */
	public final ArrayList tracks = new ArrayList();
    public final ArrayList streams = new ArrayList();
    public final ArrayList chapters = new ArrayList();

	/**
	 * Creates a playback data object with the default values and empty collections.
	 */
	public PlaybackState ()
	{
		// code starts as the string "0", never null.
		code = "0";
        duration = 0;
	}

}
