/*
 * Checks the framework's title-bound xlet against a handler bound under a name other than the
 * default, over two start and destroy rounds.
 */
package framework.title;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;
import org.dvb.io.ixc.IxcRegistry;
import org.junit.Test;

import standin.player.XletHost;

public class TitleBoundXletTest {
    /** The second argument names the handler; destroy reports only when PSR 4 has changed since start. */
    @Test
    public void reportsToTheNamedHandlerAndDestroyOnlyOnATitleChange() throws Exception {
        final List events = new ArrayList();
        // The menu host's 0x4300 id matches the first argument "4300", and "Other" is the name the
        // handler is bound under.
        XletContext menu = new XletHost("none", 0x7FFF0001, 0x4300, new String[0]);
        IxcRegistry.bind(menu, "Other", new TitleChangeHandler() {
            public void titleStarted(int title) {
                events.add("started " + title);
            }

            public void titleDestroyed(int title) {
                events.add("destroyed " + title);
            }
        });
        XletContext context = new XletHost("x", 0x7FFF0001, 0x4301, new String[] {"4300", "Other"});
        RegisterAccess.getInstance().setPSR(4, 2);
        TitleBoundXlet xlet = new TitleBoundXlet();
        xlet.initXlet(context);
        xlet.startXlet();
        // With PSR 4 still 2, this destroy sends nothing, and the start after it reports 2 again.
        xlet.destroyXlet(true);
        xlet.startXlet();
        RegisterAccess.getInstance().setPSR(4, 3);
        // PSR 4 is now 3, so this destroy reports, carrying 2, the title from the last start.
        xlet.destroyXlet(true);
        assertEquals("[started 2, started 2, destroyed 2]", events.toString());
        IxcRegistry.unbindAll(menu);
    }
}
