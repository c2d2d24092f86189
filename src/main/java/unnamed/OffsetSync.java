package unnamed;

/**
 * Lock and flag of the 3-D graphics offset sequence handshake: the listener sets the flag and
 * notifies under the lock.
 */
final class OffsetSync {
    private static final Object lock = new Object();
    private static boolean signaled;

    static Object getLock() {
        return lock;
    }

    static void setSignaled(boolean value) {
        signaled = value;
    }
}
