/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.dvb.media;

public class SubtitleSelectedEvent extends java.util.EventObject {
    public SubtitleSelectedEvent(Object source) {
        super(source);
    }
}
