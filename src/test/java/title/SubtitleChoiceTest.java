package title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.event.KeyEvent;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

import standin.player.XletHost;
import standin.platform.SceneHost;
import unnamed.LanguageMapper;

public class SubtitleChoiceTest {
    private static void keys(int... codes) throws InterruptedException {
        for (int i = 0; i < codes.length; i++) {
            SceneHost.sendKey(codes[i]);
            Thread.sleep(300);
        }
    }

    /** A subtitle chosen in the main menu is on when the feature starts, and the list reopens on it. */
    @Test
    public void aSubtitleChosenInTheMenuReachesTheFeature() throws Exception {
        RegisterAccess psr = RegisterAccess.getInstance();
        // A viewer's English player, whose region plays the pre-feature playlist before the feature.
        psr.setPSR(16, LanguageMapper.packCode("eng"));
        psr.setPSR(17, LanguageMapper.packCode("eng"));
        psr.setPSR(18, LanguageMapper.packCode("eng"));
        psr.setPSR(20, 1);
        DuneXletUHD01 xlet = new DuneXletUHD01();
        xlet.initXlet(new XletHost("title.DuneXletUHD01", 0x7FFF0001, 0x4000, new String[0]));
        xlet.startXlet();
        for (int i = 0; i < 400 && (xlet.mainEffect == null || xlet.getCurrentScreen() != xlet.mainEffect); i++) {
            Thread.sleep(50);
        }
        // Subtitles: from Off, the first entry, then the third (German); then Play.
        keys(KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_ENTER,
                KeyEvent.VK_LEFT, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT, KeyEvent.VK_ENTER);
        for (int i = 0; i < 400 && xlet.getPlaybackItem().getId() != 800; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        assertEquals(0x80000000 | 3, psr.getPSR(2));

        keys(461, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP);
        assertSame(xlet.auxEffect, xlet.getCurrentScreen());
        assertEquals(2, xlet.auxEffect.getIndex());
        xlet.destroyXlet(true);
    }
}
