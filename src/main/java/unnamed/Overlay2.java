package unnamed;

import java.util.ArrayList;

/**
 * The items played from the menu over its overlay (PlaylistMenu.playAt): the queued items, the
 * playlist last queued and where it starts (ns, -1 from the top). As the listener of the item
 * playing it keeps where that item stopped, so the same playlist started again resumes there.
 */
public class Overlay2 extends KeyEventAdapter
{
    private final ArrayList items = new ArrayList();
    private int playlistId = -1;
    private long resumeTime = -1L;
    private boolean active;

    public Overlay2(BaseMenuXlet game)
    {
    }

    public void enqueue(PlaybackItem item)
    {
        if (item.getId() != playlistId)
            resumeTime = -1L;
        playlistId = item.getId();
        add(item);
        active = true;
    }

    public void enqueue(PlaybackItem item, int offset)
    {
        enqueue(item);
        resumeTime = offset;
    }

    public void add(PlaybackItem item)
    {
        items.add(item);
    }

    public void remove(PlaybackItem item)
    {
        items.remove(item);
    }

    public void clear()
    {
        items.clear();
        playlistId = -1;
        resumeTime = -1L;
    }

    public int getPlaylistId()
    {
        return playlistId;
    }

    public long getResumeTime()
    {
        return resumeTime;
    }

    /** Items are queued and the overlay was not switched off. */
    public boolean isPending()
    {
        return active && !items.isEmpty();
    }

    /** Every queued item has played to its end. */
    public boolean isFinished()
    {
        return items.isEmpty();
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public void onStop()
    {
        resumeTime = ItemRemover.getMediaTime();
    }

    public void onPlaybackEnd()
    {
        resumeTime = -1L;
        if (!items.isEmpty())
            items.remove(0);
    }
}
