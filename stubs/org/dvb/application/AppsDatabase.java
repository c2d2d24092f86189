/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.dvb.application;

import java.util.HashMap;
import java.util.Map;

/** Answers with the xlets that the stand-in player runs; the player registers each one. */
public class AppsDatabase {
    private static final AppsDatabase INSTANCE = new AppsDatabase();
    private final Map proxies = new HashMap();

    public static AppsDatabase getAppsDatabase() {
        return INSTANCE;
    }

    public synchronized AppProxy getAppProxy(AppID id) {
        return (AppProxy) proxies.get(id);
    }

    /** Not BD-J API: the stand-in player registers the xlets it knows. */
    public synchronized void register(AppID id, AppProxy proxy) {
        proxies.put(id, proxy);
    }
}
