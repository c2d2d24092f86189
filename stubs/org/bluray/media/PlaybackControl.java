/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public interface PlaybackControl extends javax.media.Control {
    int ENTRYMARK = 1;
    int LINKPOINT = 2;

    void addPlaybackControlListener(PlaybackListener listener);
    void removePlaybackControlListener(PlaybackListener listener);
    void skipToMark(int mark) throws IllegalArgumentException;
    void skipToPlayItem(int item) throws IllegalArgumentException;
}
