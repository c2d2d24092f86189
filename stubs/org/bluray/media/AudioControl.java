/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public interface AudioControl extends org.davic.media.AudioLanguageControl {
    void selectStreamNumber(int num) throws StreamNotAvailableException;
}
