package unnamed;

/**
 * Resources that are waited for once loading has begun and given up when no longer needed.
 */
public interface ResourceHolder {
    void run() throws InterruptedException;

    void release();
}
