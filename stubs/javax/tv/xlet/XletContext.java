/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.tv.xlet;

public interface XletContext {
    String ARGS = "javax.tv.xlet.args";

    void notifyDestroyed();

    Object getXletProperty(String key);
}
