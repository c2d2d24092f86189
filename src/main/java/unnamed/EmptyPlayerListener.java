/*
 * Implements every player event as an empty method, so a subclass overrides only the events it
 * handles. No handler has a side effect or a return value, so events that are not overridden are
 * simply ignored.
 */
package unnamed;

import org.davic.media.MediaTimePositionChangedEvent;

/** 
 * An empty listener intended for sub-classing.
 */
public class EmptyPlayerListener implements PlayerEventListener{

	public void onStart() {}

	public void onStop() {}

	public void onUpdate() {}

	public void onAudioChanged(int stream) {}

	public void onRateChanged() {}

	public void onStreamSelected(int angle) {}

	public void onMediaStarted() {}

	public void onMediaChanged() {}

	public void onPlayItemChanged() {}

	public void onPlay() {}

	public void onPause() {}

	public void onSeekStart(int mark) {}

	public void onMarkReached(int mark) {}

	public void onChapterReached(int chapter) {}

	public void onSubtitleChanged(int stream, boolean shown) {}

	public void onPlaybackEnd() {}

	public void onError(int code) {}

	public void onBuffering() {}

	public void onLoad() {}

	public void onResume() {}

	public void onReady() {}

	public void onTimeChanged(long time) {}

	public void onFinish() {}

	public void onMediaTimeChanged(
			MediaTimePositionChangedEvent event) {}
		

}
