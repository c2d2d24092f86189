/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public interface PlaybackControl extends javax.media.Control {
    void addPlaybackControlListener(PlaybackListener listener);
    void skipToMark(int mark) throws IllegalArgumentException;
}
