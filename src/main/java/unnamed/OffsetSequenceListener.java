/*
 * On each graphics offset sequence change, logs the sequence id. Then, while holding the shared
 * OffsetSync lock, it sets the signaled flag and wakes every thread waiting on that lock.
 */
package unnamed;

import org.blurayx.s3d.media.GraphicsOffsetSequenceChangeEvent;
import org.blurayx.s3d.media.GraphicsOffsetSequenceChangeListener;

final class OffsetSequenceListener implements GraphicsOffsetSequenceChangeListener {
    public void offsetSequenceChange(GraphicsOffsetSequenceChangeEvent evt) {
        synchronized (OffsetSync.getLock()) {
            Logger.logLong(1, "GraphicsOffsetSequenceChangeEvent received", evt.getOffsetSequenceId());
            OffsetSync.setSignaled(true);
            OffsetSync.getLock().notifyAll();
        }
    }
}
