/*
 * Builds the fixed timeline layout inside a 1920 by 370 area at y 825. Its pieces are registered
 * under the names MediaProgressPanel.initLayout looks up, such as progressBar, plate and
 * progressBarMask.
 */
package unnamed;

public class ProgressPanelLayout extends MenuScreen2 {
  
  public ProgressPanelLayout(PlaybackListener playbackListener) {
    super(playbackListener);
    ClippedContainer clipRoot = new ClippedContainer(playbackListener, 0, 825, 1920, 370, 8);
    ItemGroup group = new ItemGroup(clipRoot, 0, 825, 1920, 370, 8);
    ImageSprite plate = new ImageSprite(group, MenuAssets.ssTimelineTimeMarkerFilm, 655, 938, 100, 3);
    TextBox currentTimeText = new TextBox(group, ClockFontTables.metrics, "", 1, 409, 993, 120, 44, 14);
    TextBox plateTimeText = new TextBox(group, ClockFontTables.metrics, "", 1, 0, 951, 70, 44, 14);
    TextBox endTimeText = new TextBox(group, ClockFontTables.metrics, "", 1, 1413, 993, 130, 44, 14);
    ImageSprite timelineBar = new ImageSprite(group, MenuAssets.ssTimelineBar, 389, 979, 100, 2);
    // The fill sprite shares this clipped container's origin, so narrowing the container's width
    // shows only part of the fill. MediaProgressPanel starts it at width 0.
    ClippedContainer progressMask = new ClippedContainer(group, 514, 999, 892, 9, 8);
    ImageSprite progressFill = new ImageSprite(progressMask, MenuAssets.ssTimelineFill, 514, 999, 2);
    
    register("group", group);
    register("plate", plate);
    register("currentTimeText", currentTimeText);
    register("plateTimeText", plateTimeText);
    register("endTimeText", endTimeText);
    register("progressBar", progressFill);
    register("progressBarMask", progressMask);
    // glyphs lists every created item, including clipRoot and timelineBar, which have no name of
    // their own.
    register("glyphs", new RenderableItem[] {
        clipRoot, group, plate, currentTimeText, plateTimeText,
        endTimeText, timelineBar, progressMask, progressFill});
  }
}
