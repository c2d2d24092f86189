package unnamed;

import org.davic.media.MediaTimePositionChangedEvent;

/** 
 * An empty listener intended for sub-classing.
 */
public class EmptyPlayerListener implements PlayerEventListener{

	/**
	 * Every callback does nothing, so a subclass overrides only the events it needs and the rest
	 * are dropped.
	 */
	public void onStop() {}

	public void onPlay() {}

	public void onPause() {}

	public void onSeekStart(int mark) {}

	public void onSpeedChange(int speed) {}

	public void onChapterChange(int chapter) {}

	public void onStatus(int status, boolean playing) {}

	public void onEnd() {}

	public void onError(int code) {}

	public void onBuffering() {}

	public void onLoad() {}

	public void onResume() {}

	public void onReady() {}

	public void onTime(long time) {}

	public void onFinish() {}

	public void onMediaTimePositionChanged(
			MediaTimePositionChangedEvent event) {}
		

}
