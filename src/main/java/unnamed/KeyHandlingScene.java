/*
 * Playback item that holds a busy flag: showing it either plays the item's chapter or falls back
 * to the plain show, and one key code applies a rate and schedules an auto-advance after 1500 ms.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class KeyHandlingScene extends PlaybackItem
{
    private boolean busy = false;
    private boolean pendingSelect = false;

    public KeyHandlingScene(GameHostImpl host, Layer layer)
    {
        super(host, layer);
    }

    public void onShow()
    {
        // Without the services API the scene shows normally and never sets busy here.
        if(!Services.getInstance().isAvailable())
        {
            pendingSelect = false;
            super.onShow();
            return;
        }

        // Busy is set before choosing the path, so both the chapter and fallback paths start
        // locked.
        setBusy(true);
        if(getItemIndex() != -1)
        {
            pendingSelect = true;
            super.playChapter(getItemIndex());
        }
        else
        {
            pendingSelect = false;
            super.onShow();
        }
    }

    public void onStart()
    {
        Services.getInstance().release();
        super.onStart();
    }

    public void onHide()
    {
        super.onHide();
        getContext().clearPending();
    }

    public void handleKeyPressed(KeyEvent evt)
    {
        // Code 425 is consumed here even while busy; busy then stays set, so repeated presses are
        // ignored until something clears it.
        if(evt.getKeyCode() == 425)
        {
            if(!isBusy()) /* Check state of lock */
            {
                super.applyRate(getItemIndex());
                getContext().schedule(1500L, new AutoAdvanceListener(this));
                setBusy(true);
            }
        }
        else
        {
            super.handleKeyPressed(evt);
        }
    }

    public void onStop()
    {
        setBusy(true);
        super.onStop();
    }

    public boolean isBusy()
    {
        return busy;
    }

    public void setBusy(boolean busy)
    {
        this.busy = busy;
    }
}
