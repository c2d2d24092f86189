/*
 * Loads the English and German registries from the disc and checks that each holds every screen
 * the host asks for, each screen with more than one glyph item, and no screen 106. The helper runs
 * the registry before reading it and releases it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScreenRegistryTest {
    /** The screens the host asks the registry for. */
    private static final int[] IDS = { 100, 101, 102, 104, 105, 109, 110, 111, 112, 3 };

    @BeforeClass
    public static void initTracker() {
        ImageLoader.initTracker(new java.awt.Panel());
    }

    private static void assertHoldsEveryScreen(SceneManager registry) throws InterruptedException {
        registry.run();
        for (int i = 0; i < IDS.length; i++)
            assertTrue("screen " + IDS[i], registry.getComponent(IDS[i]).getItems("glyphs").length > 1);
        assertNull(registry.getComponent(106));
        // Each test loads its own registry and releases it here.
        registry.release();
    }

    @Test
    public void englishRegistryIsBuiltFromTheDisc() throws InterruptedException {
        SceneManager registry = new MenuController(new FrameScheduler(40));
        assertHoldsEveryScreen(registry);
    }

    @Test
    public void germanRegistryIsBuiltFromTheDisc() throws InterruptedException {
        SceneManager registry = new ScreenController(new FrameScheduler(40));
        assertHoldsEveryScreen(registry);
        // The time bar has no buttons, as in English.
        assertNull(registry.getComponent(109).getItems("buttons"));
    }
}
