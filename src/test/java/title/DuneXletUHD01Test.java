package title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

import standin.player.XletHost;

public class DuneXletUHD01Test {
    /**
     * Started as the player starts it, the menu xlet plays its intro and then shows the menu bar;
     * a title-bound xlet's start reaches it through the handler it binds in IXC.
     */
    @Test
    public void startsToTheMenuBarAndHearsTitleStarts() throws Exception {
        DuneXletUHD01 xlet = new DuneXletUHD01();
        xlet.initXlet(new XletHost("title.DuneXletUHD01", 0x7FFF0001, 0x4000, new String[0]));
        xlet.startXlet();
        for (int i = 0; i < 400 && xlet.getCurrentScreen() == null; i++) {
            Thread.sleep(50);
        }
        assertSame(xlet.mainEffect, xlet.getCurrentScreen());
        assertEquals(120, xlet.getPlaybackItem().getId());

        RegisterAccess.getInstance().setPSR(4, 2);
        framework.title.TitleBoundXlet title = new framework.title.TitleBoundXlet();
        title.initXlet(new XletHost("x", 0x7FFF0001, 0x4001, new String[] {"4000"}));
        title.startXlet();
        for (int i = 0; i < 40 && RegisterAccess.getInstance().getGPR(650) != 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, RegisterAccess.getInstance().getGPR(650));
        xlet.destroyXlet(true);
    }
}
