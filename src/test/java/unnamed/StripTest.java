package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StripTest {
    /**
     * Step by step, both ways and across the wrap, the focused entry of the scenes and audio strips
     * sits at the centre of their mask, and the strip's copy stands the margin beyond its end. The
     * audio markers stand beside their entries.
     */
    @Test
    public void theFocusedEntryIsCentredAndTheCopyFollowsTheStrip() throws InterruptedException {
        ImageLoader.initTracker(new java.awt.Panel());
        SceneManager registry = new MenuController(new FrameScheduler(40));
        registry.run();
        NavigatorTest.Host host = new NavigatorTest.Host();
        ChapterListView[] strips = { new ChapterListView(registry, 102, host), new ChapterMenuLayout(registry, 104, host) };
        for (int s = 0; s < strips.length; s++) {
            ChapterListView strip = strips[s];
            int first = Integer.MAX_VALUE;
            int end = 0;
            for (int i = 0; i < strip.buttons.length; i++) {
                first = Math.min(first, strip.buttons[i].getX());
                end = Math.max(end, strip.buttons[i].getX() + strip.buttons[i].getWidth());
            }
            int last = strip.buttons.length - 1;
            int[] steps = { 1, 2, 1, 0, last, last - 1 };
            for (int i = 0; i < steps.length; i++) {
                strip.positionCursor(steps[i]);
                RenderableItem entry = strip.buttons[steps[i]];
                int scrolled = ((RemainingTimeBar) strip.cursor).getRemaining();
                assertEquals(strip.maskCenterX, entry.getX() + scrolled + entry.getWidth() / 2, 1);
                int gap = strip.cursorOnLeft ? first + strip.cursor.getX() - (end + strip.infoBox.getX())
                        : first + strip.infoBox.getX() - (end + strip.cursor.getX());
                assertEquals(strip.page.getInfoBoxMargin(), gap);
            }
        }
        RenderableItem[] markers = strips[1].selectors;
        for (int i = 0; i < markers.length; i++) {
            assertEquals(strips[1].buttons[i].getX() + ((FrameSprite) markers[i]).getBaseValue(), markers[i].getX());
        }
    }
}
