/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.blurayx.s3d.media;

public class GraphicsOffsetSequenceChangeEvent extends java.util.EventObject {
    private final int id;

    public GraphicsOffsetSequenceChangeEvent(GraphicsOffsetSequenceControl source, int id) {
        super(source);
        this.id = id;
    }

    public int getOffsetSequenceId() {
        return id;
    }
}
