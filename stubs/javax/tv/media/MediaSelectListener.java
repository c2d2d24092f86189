/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.tv.media;

public interface MediaSelectListener extends java.util.EventListener {
    void selectionComplete(MediaSelectEvent event);
}
