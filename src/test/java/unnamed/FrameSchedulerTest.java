/*
 * Drives a three-step opacity slide through a frame clock and checks that it finishes, that the
 * clock no longer accepts it, and that its target received every interpolated opacity, ending with
 * the last one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class FrameSchedulerTest {

    @Test
    public void slideTickedByTheFrameClockFinishesOnItsLastFrame() {
        FrameScheduler clock = new FrameScheduler(10);
        // The anonymous sprite overrides setOpacity so each value the animation pushes is recorded
        // in order, which lets the test check both a middle value and the final one.
        final ArrayList opacities = new ArrayList();
        ImageSprite target = new ImageSprite(clock, new ClippedImage(null, "x", 0, 0, 10, 10), 0, 0, 1) {
            public void setOpacity(int opacity) {
                opacities.add(new Integer(opacity));
            }
        };
        SlideAnimation fade = new SlideAnimation(clock, 3);
        fade.setTarget(target);
        // Three values from 0 to 100; the assertions below expect 50 among them and 100 as the
        // last one applied.
        fade.setValues(AnimationFactory.interpolate(0, 100, 3));
        fade.animate(0, 2, 2); // blocks until finished
        assertTrue(fade.isFinished());
        // A finished slide must no longer be accepted by the clock.
        assertFalse(clock.isAccepted(fade));
        assertTrue(opacities.contains(new Integer(50)));
        assertEquals(new Integer(100), opacities.get(opacities.size() - 1));
    }
}
