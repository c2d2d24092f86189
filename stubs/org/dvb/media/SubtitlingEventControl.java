/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.dvb.media;

public interface SubtitlingEventControl extends org.davic.media.SubtitlingLanguageControl {
    void addSubtitleListener(SubtitleListener listener);
}
