/*
 * Adds empty key and media-time callbacks on top of EmptyPlayerListener, so subclasses override
 * only the events they need.
 */
package unnamed;

import java.awt.event.KeyEvent;

import org.davic.media.MediaTimePositionChangedEvent;

public class KeyEventAdapter extends EmptyPlayerListener
{
    public void onKeyPressed(KeyEvent e)
    {
    }

    public void onKeyTyped(KeyEvent e)
    {
    }

    public void onKeyReleased(KeyEvent e)
    {
    }

    public void onMediaTimeChanged(MediaTimePositionChangedEvent ev)
    {
    }
}
