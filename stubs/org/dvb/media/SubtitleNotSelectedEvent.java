/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.dvb.media;

public class SubtitleNotSelectedEvent extends java.util.EventObject {
    public SubtitleNotSelectedEvent(Object source) {
        super(source);
    }
}
