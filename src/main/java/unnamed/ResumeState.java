package unnamed;

import org.bluray.system.RegisterAccess;

/**
 * Where to resume: state, playlist id and time (ns) in GPRs 606-609, which outlive the xlet, and
 * the route to show again (navigator name and index), kept only while the xlet runs. apply()
 * loads the playlist and time of a record an earlier run saved.
 */
public class ResumeState
{
    public static final int STATE_EMPTY = 0;
    public static final int STATE_SAVED = 1;

    private final RegisterAccess store;
    private int playlistId;
    private long time;
    private String routeName;
    private int routeIndex;

    public ResumeState(RegisterAccess store)
    {
        this.store = store;
    }

    public void save(int state, int playlistId, long time)
    {
        save(state, playlistId, time, null, -1);
    }

    public void save(int state, int playlistId, long time, NavigationNode returnTarget)
    {
        save(state, playlistId, time, returnTarget, returnTarget == null ? -1 : returnTarget.getIndex());
    }

    public void save(int state, int playlistId, long time, NavigationNode page, int slot)
    {
        store.setGPR(606, state);
        store.setGPR(607, playlistId);
        store.setGPR(608, (int)(time >>> 32));
        store.setGPR(609, (int)time);
        this.playlistId = playlistId;
        this.time = time;
        routeName = page == null ? null : page.toString();
        routeIndex = slot;
    }

    public boolean isValid()
    {
        return store.getGPR(606) == STATE_SAVED;
    }

    public void apply()
    {
        playlistId = store.getGPR(607);
        time = (long)store.getGPR(608) << 32 | store.getGPR(609) & 0xFFFFFFFFL;
    }

    public int getPlaylistId()
    {
        return playlistId;
    }

    public long getTime()
    {
        return time;
    }

    public String getRouteName()
    {
        return routeName;
    }

    public int getRouteIndex()
    {
        return routeIndex;
    }

    public void clear()
    {
        store.setGPR(606, STATE_EMPTY);
        routeName = null;
    }
}
