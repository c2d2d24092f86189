/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public interface Controller extends Clock, Duration {
    int Unrealized = 100;
    int Realizing = 200;
    int Realized = 300;
    int Prefetching = 400;
    int Prefetched = 500;
    int Started = 600;

    int getState();
    void prefetch();
    void close();
    Control getControl(String forName);
    void addControllerListener(ControllerListener listener);
    void removeControllerListener(ControllerListener listener);
}
