/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.dvb.media;

public interface SubtitleListener extends java.util.EventListener {
    void subtitleStatusChanged(java.util.EventObject event);
}
