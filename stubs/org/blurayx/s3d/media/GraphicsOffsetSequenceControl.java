/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.blurayx.s3d.media;

public interface GraphicsOffsetSequenceControl extends javax.media.Control {
    void addOffsetSequenceChangeListener(GraphicsOffsetSequenceChangeListener listener);
}
