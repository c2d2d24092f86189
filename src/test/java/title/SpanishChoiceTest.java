/*
 * Runs the menu xlet with Spanish as the preferred audio language and checks that the variant
 * picked on the choice screen becomes its fallback language.
 */
package title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

import standin.player.XletHost;
import standin.platform.SceneHost;
import unnamed.ButtonMenuScreen;
import unnamed.Language;
import unnamed.LanguageMapper;

public class SpanishChoiceTest {
    /** Spanish audio first offers the two variants; the one chosen restarts the menu with it. */
    @Test
    public void spanishAudioOffersTheVariantsAndRestartsWithTheChosenOne() throws Exception {
        // PSR 16 is the player's audio language setting; the packed "spa" code leads the xlet to
        // the variant choice.
        RegisterAccess.getInstance().setPSR(16, LanguageMapper.packCode("spa"));
        DuneXletUHD01 xlet = new DuneXletUHD01();
        xlet.initXlet(new XletHost("title.DuneXletUHD01", 0x7FFF0001, 0x4000, new String[0]));
        xlet.startXlet();
        // Polls every 50 ms for up to 10 s, since the xlet reaches the choice screen on its own
        // threads.
        for (int i = 0; i < 200 && !(xlet.getCurrentScreen() instanceof ButtonMenuScreen); i++) {
            Thread.sleep(50);
        }
        assertTrue(xlet.getCurrentScreen() instanceof ButtonMenuScreen);
        // No move comes before Enter, so the entry focused when the screen opens is chosen; the
        // assertion shows it is Castilian.
        SceneHost.sendKey(KeyEvent.VK_ENTER);
        for (int i = 0; i < 200 && xlet.fallbackLanguage == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(Language.CASTILIAN_SPANISH, xlet.fallbackLanguage);
        xlet.destroyXlet(true);
    }
}
