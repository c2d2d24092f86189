/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.dvb.io.ixc;

import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.tv.xlet.XletContext;

/** One map for the whole player, keyed "/org/app/name" with the ids as lower-case hex numbers. */
public class IxcRegistry {
    private static final Map bound = new HashMap();

    /**
     * Returns the bound object itself, whereas the platform gives back a generated stub that
     * copies arguments between xlets; a path not shaped /org/app/name is looked up unchanged.
     */
    public static Remote lookup(XletContext ctx, String path) throws NotBoundException, RemoteException {
        String[] parts = path.split("/", 4);
        String key = parts.length == 4 ? key(parts[1], parts[2], parts[3]) : path;
        synchronized (bound) {
            Remote r = (Remote) bound.get(key);
            if (r == null) {
                throw new NotBoundException(path);
            }
            return r;
        }
    }

    public static void bind(XletContext ctx, String name, Remote obj) throws AlreadyBoundException {
        String key = key(ctx, name);
        synchronized (bound) {
            if (bound.containsKey(key)) {
                throw new AlreadyBoundException(key);
            }
            bound.put(key, obj);
        }
    }

    public static void unbind(XletContext ctx, String name) throws NotBoundException {
        synchronized (bound) {
            if (bound.remove(key(ctx, name)) == null) {
                throw new NotBoundException(name);
            }
        }
    }

    public static void unbindAll(XletContext ctx) {
        String prefix = key(ctx, "");
        synchronized (bound) {
            for (Iterator i = bound.keySet().iterator(); i.hasNext();) {
                if (((String) i.next()).startsWith(prefix)) {
                    i.remove();
                }
            }
        }
    }

    private static String key(XletContext ctx, String name) {
        return key(String.valueOf(ctx.getXletProperty("dvb.org.id")), String.valueOf(ctx.getXletProperty("dvb.app.id")), name);
    }

    private static String key(String org, String app, String name) {
        return "/" + hex(org) + "/" + hex(app) + "/" + name;
    }

    private static String hex(String id) {
        try {
            return Long.toHexString(Long.parseLong(id, 16));
        } catch (NumberFormatException e) {
            return id;
        }
    }
}
