package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ScreenStoreTest {
    // Nothing is drawn here, so no scheduler is needed.

    @Test
    public void aScreenReturnsWhatWasRegisteredUnderAName() {
        MenuScreen2 screen = new MenuScreen2(null);
        ItemGroup group = new ItemGroup(null, 0, 0, 10, 10, 1);
        RenderableItem[] row = { group };
        screen.register("group", group);
        screen.register("cursors", new RenderableItem[][] { row });
        assertSame(group, screen.getItem("group"));
        assertSame(row, screen.getButtonGrid()[0]);
        assertNull(screen.getItems("buttons"));
    }

    @Test
    public void eachEffectIsNewAndAFadeInEndsFullyShown() {
        Scene scene = new Scene(null);
        SlideAnimation fade = scene.getEffect("FadeIn");
        assertNotSame(fade, scene.getEffect("FadeIn"));
        final int[] opacity = { -1 };
        fade.setTarget(new ItemGroup(null, 0, 0, 10, 10, 1) {
            public void setY(int value) {
                opacity[0] = value;
            }
        });
        fade.onPositionChanged(fade.getItemCount() - 1);
        assertEquals(100, opacity[0]);
    }
}
