/* The stand-in player's application manager (not BD-J API): loads one xlet by class name, as a BDJO entry would. */
package standin.player;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.dvb.application.AppID;
import org.dvb.application.AppProxy;
import org.dvb.application.AppsDatabase;
import org.dvb.io.ixc.IxcRegistry;

/** One xlet with its context (org id, app id, args); its lifecycle calls run on the player's manager thread. */
public class XletHost implements XletContext, AppProxy {
    private final String className;
    private final String orgId;
    private final String appId;
    private final String[] args;
    private Xlet xlet;
    private volatile int state = NOT_LOADED;

    public XletHost(String className, int orgId, int appId, String[] args) {
        this.className = className;
        this.orgId = Integer.toHexString(orgId);
        this.appId = Integer.toHexString(appId);
        this.args = args;
        AppsDatabase.getAppsDatabase().register(new AppID(orgId, appId), this);
    }

    public Object getXletProperty(String key) {
        if (ARGS.equals(key)) {
            return args;
        }
        if ("dvb.org.id".equals(key)) {
            return orgId;
        }
        if ("dvb.app.id".equals(key)) {
            return appId;
        }
        return null;
    }

    public void notifyDestroyed() {
        log("notifyDestroyed");
        IxcRegistry.unbindAll(this);
        state = DESTROYED;
    }

    public int getState() {
        return state;
    }

    /** Loads, initialises and starts the xlet (or resumes a paused one), later, on the manager thread. */
    public void start() {
        Main.manager.execute(new Runnable() {
            public void run() {
                launch();
            }
        });
    }

    /** Loads, initialises and starts the xlet on the calling thread. */
    public synchronized void launch() {
        try {
            if (state == NOT_LOADED || state == DESTROYED) {
                xlet = (Xlet) Class.forName(className).newInstance();
                log("initXlet");
                xlet.initXlet(this);
                state = PAUSED;
            }
            if (state == PAUSED) {
                log("startXlet");
                xlet.startXlet();
                state = STARTED;
            }
        } catch (Exception e) {
            log("failed: " + e);
            e.printStackTrace();
            state = DESTROYED;
        }
    }

    /** Destroys the xlet unconditionally on the calling thread. */
    public synchronized void destroy() {
        if (state == STARTED || state == PAUSED) {
            try {
                log("destroyXlet");
                xlet.destroyXlet(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            IxcRegistry.unbindAll(this);
            state = DESTROYED;
        }
        xlet = null;
    }

    private void log(String what) {
        System.out.println("[player] " + className + " (" + orgId + "/" + appId + "): " + what);
    }
}
