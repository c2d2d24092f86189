package unnamed;

import java.awt.event.KeyEvent;

import org.davic.media.MediaTimePositionChangedEvent;

/**
 * Every handler is a no-op, so subclasses override only the events they need.
 */
public class KeyEventAdapter extends EmptyPlayerListener
{
    public void handleKey(KeyEvent e)
    {
    }

    public void onKeyTyped(KeyEvent e)
    {
    }

    public void onKeyRelease(KeyEvent e)
    {
    }

    public void onMediaTimePositionChanged(MediaTimePositionChangedEvent ev)
    {
    }
}
