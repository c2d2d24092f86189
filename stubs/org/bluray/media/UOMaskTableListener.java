/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.media;

public interface UOMaskTableListener extends java.util.EventListener {
    void receiveUOMaskTableChangedEvent(UOMaskTableChangedEvent event);
}
