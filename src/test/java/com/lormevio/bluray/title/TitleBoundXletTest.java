/*
 * Checks how a title-bound xlet reports title starts and ends to a handler that a menu xlet binds
 * in IXC. The first argument "4100" matches the menu host's 0x4100 id. One test covers a menu xlet
 * that is already started; the other covers one that is not.
 */
package com.lormevio.bluray.title;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;
import org.dvb.io.ixc.IxcRegistry;
import org.junit.Test;

import framework.title.TitleChangeHandler;
import standin.player.XletHost;

public class TitleBoundXletTest {
    /**
     * Keeps each call as a string in order, so one assertEquals on the list's toString checks both
     * which events came and their order.
     */
    static class Recorder implements TitleChangeHandler {
        final List events = new ArrayList();

        public void titleStarted(int title) {
            events.add("started " + title);
        }

        public void titleDestroyed(int title) {
            events.add("destroyed " + title);
        }
    }

    /** The menu xlet is not loaded (no proxy): start reports straight to "/7FFF0001/<arg0>/TitleChangeHandler". */
    @Test
    public void reportsStartAndDestroyToTheHandlerOfItsArgument() throws Exception {
        // getState is forced to STARTED so the title xlet treats the menu as running and reports
        // to its handler.
        XletContext menu = new XletHost("none", 0x7FFF0001, 0x4100, new String[0]) {
            public int getState() {
                return STARTED;
            }
        };
        Recorder handler = new Recorder();
        IxcRegistry.bind(menu, "TitleChangeHandler", handler);
        // PSR 4 holds 0x10005 at start, yet the handler hears 5.
        RegisterAccess.getInstance().setPSR(4, 0x10005);
        TitleBoundXlet xlet = new TitleBoundXlet();
        xlet.initXlet(new XletHost("x", 0x7FFF0001, 0x4101, new String[] {"4100"}));
        xlet.startXlet();
        // The destroy report still carries 5, the title seen at start, not the 6 now in PSR 4.
        RegisterAccess.getInstance().setPSR(4, 6);
        xlet.destroyXlet(true);
        assertEquals("[started 5, destroyed 5]", handler.events.toString());
        // Unbinding leaves the registry without this handler for later tests.
        IxcRegistry.unbindAll(menu);
    }

    /** A menu xlet that is not started is started through its proxy, and no start event is sent. */
    @Test
    public void startsAStoppedMenuXletInsteadOfReporting() throws Exception {
        final List calls = new ArrayList();
        // getState is left as the host gives it, and start only records the call.
        XletContext menu = new XletHost("none", 0x7FFF0001, 0x4200, new String[0]) {
            public void start() {
                calls.add("start");
            }
        };
        Recorder handler = new Recorder();
        IxcRegistry.bind(menu, "TitleChangeHandler", handler);
        TitleBoundXlet xlet = new TitleBoundXlet();
        xlet.initXlet(new XletHost("x", 0x7FFF0001, 0x4201, new String[] {"4200"}));
        xlet.startXlet();
        assertEquals("[start]", calls.toString());
        assertEquals("[]", handler.events.toString());
    }
}
