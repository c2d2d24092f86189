/*
 * Builds a subtitle-selection strip: a 1920x248 clipped region at y 692 holding a background bar,
 * left and right arrows, and a container between the arrows. That container holds a bar of fifteen
 * buttons and fifteen matching marker indicators. Each element is nested inside the one before,
 * from the clipped region down to the buttons and indicators, and all of them are registered under
 * names. Each button has three frames, normal and then selected twice. Each indicator is empty
 * when normal and shows a marker in both selected states.
 */
package unnamed;

public class SubtitleMenuScreen2 extends MenuScreen2
{
  public SubtitleMenuScreen2(PlaybackListener listener)
  {
	super(listener);
    // The mask and the group share one rectangle, x 0 to 1920 and y 692 to 940.
    ClippedContainer subtitleControl = new ClippedContainer(listener, 0, 692, 1920, 248, 0);
    ItemGroup subtitleGroup = new ItemGroup(subtitleControl, 0, 692, 1920, 248, 6);
    ImageSprite layer = new ImageSprite(subtitleGroup, MenuAssets.langBar02, 0, 692, 100, 1);
    // Placed at y 664, which is 28 above the strip's top edge at 692, and registered only under
    // glyphs.
    ImageSprite empty = new ImageSprite(subtitleGroup, MenuAssets.empty, 890, 664, 3);
    Overlay arrowLeftLayer = new ImageSprite(subtitleGroup, MenuAssets.arrowLt, 125, 801, 3);
    Overlay arrowRightLayer = new ImageSprite(subtitleGroup, MenuAssets.arrowRt, 1765, 801, 3);
    // Spans the gap between the arrows with 10 clear on each side. For a left-arrow width w, x =
    // 125 + w + 10 and width = 1765 - 125 - w - 20. Its right edge is therefore 1755, whatever w
    // is, which is 10 left of the right arrow at 1765.
    ClippedContainer stateContainer = new ClippedContainer(subtitleGroup, arrowLeftLayer.getX() + arrowLeftLayer.getWidth() + 10, subtitleControl.getY(), arrowRightLayer.getX() - arrowLeftLayer.getX() - arrowLeftLayer.getWidth() - 20, subtitleControl.getHeight(), 6);
    // The selectable bar takes the state container's rectangle exactly.
    RemainingTimeBar selectableBar = new RemainingTimeBar(stateContainer, stateContainer.getX(), stateContainer.getY(), stateContainer.getWidth(), stateContainer.getHeight(), 6);
    // offset is the horizontal gap between each button's x and its indicator; itemY and btnY are
    // the two indicator rows.
    int offset = 41;
    int itemY = 739;
    int btnY = 863;
    // Every button starts at x 0. Odd-numbered buttons sit in an upper row at y 725 to 740, and
    // even-numbered ones in a lower row at y 850 to 864.
    Overlay button1 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub01Nor, MenuAssets.langSub01Sel, MenuAssets.langSub01Sel }, 0, 726, 100, 5);
    Overlay button2 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub02Nor, MenuAssets.langSub02Sel, MenuAssets.langSub02Sel }, 0, 864, 100, 7);
    Overlay button3 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub03Nor, MenuAssets.langSub03Sel, MenuAssets.langSub03Sel }, 0, 726, 100, 9);
    Overlay button4 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub04Nor, MenuAssets.langSub04Sel, MenuAssets.langSub04Sel }, 0, 850, 100, 9);
    Overlay button5 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langAud11Default, MenuAssets.langAud11DefaultSel, MenuAssets.langAud11DefaultSel }, 0, 740, 100, 9);
    Overlay button6 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub06Nor, MenuAssets.langSub06Sel, MenuAssets.langSub06Sel }, 0, 861, 100, 9);
    Overlay button7 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub07Nor, MenuAssets.langSub07Sel, MenuAssets.langSub07Sel }, 0, 737, 100, 9);
    Overlay button8 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub08Nor, MenuAssets.langSub08Sel, MenuAssets.langSub08Sel }, 0, 861, 100, 9);
    Overlay button9 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub09Nor, MenuAssets.langSub09Sel, MenuAssets.langSub09Sel }, 0, 740, 100, 9);
    Overlay button10 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub10Nor, MenuAssets.langSub10Sel, MenuAssets.langSub10Sel }, 0, 864, 100, 9);
    Overlay button11 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub11Nor, MenuAssets.langSub11Sel, MenuAssets.langSub11Sel }, 0, 740, 100, 9);
    Overlay button12 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub12Nor, MenuAssets.langSub12Sel, MenuAssets.langSub12Sel }, 0, 864, 100, 9);
    Overlay button13 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub13Nor, MenuAssets.langSub13Sel, MenuAssets.langSub13Sel }, 0, 740, 100, 9);
    Overlay button14 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSub14Nor, MenuAssets.langSub14Sel, MenuAssets.langSub14Sel }, 0, 864, 100, 9);
    // The fifteenth button uses the off images and sits in the upper row at y 725.
    Overlay button15 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.langSubOffNor, MenuAssets.langSubOffSel, MenuAssets.langSubOffSel }, 0, 725, 100, 9);
    // Each indicator sits offset (41) left of its button, at itemY 739 for odd buttons and btnY
    // 863 for even ones. For example, button 1 at x 0 puts indicator 1 at x -41, y 739.
    FrameSprite indicator1 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button1.getX() - offset, itemY, 100, 4);
    FrameSprite indicator2 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button2.getX() - offset, btnY, 100, 6);
    FrameSprite indicator3 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button3.getX() - offset, itemY, 100, 8);
    FrameSprite indicator4 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button4.getX() - offset, btnY, 100, 8);
    FrameSprite indicator5 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button5.getX() - offset, itemY, 100, 8);
    FrameSprite indicator6 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button6.getX() - offset, btnY, 100, 8);
    FrameSprite indicator7 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button7.getX() - offset, itemY, 100, 8);
    FrameSprite indicator8 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button8.getX() - offset, btnY, 100, 8);
    FrameSprite indicator9 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button9.getX() - offset, itemY, 100, 8);
    FrameSprite indicator10 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button10.getX() - offset, btnY, 100, 8);
    FrameSprite indicator11 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button11.getX() - offset, itemY, 100, 8);
    FrameSprite indicator12 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button12.getX() - offset, btnY, 100, 8);
    FrameSprite indicator13 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button13.getX() - offset, itemY, 100, 8);
    FrameSprite indicator14 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button14.getX() - offset, btnY, 100, 8);
    FrameSprite indicator15 = new FrameSprite(selectableBar, new ClippedImage[] { MenuAssets.empty, MenuAssets.marker, MenuAssets.marker }, button15.getX() - offset, itemY, 100, 8);
    setSpacing(122);
    setInfoBoxMargin(1000);
    setAnimated(true);
    register("mask", subtitleControl);
    register("group", subtitleGroup);
    register("pages", new RenderableItem[] { selectableBar });
    // Buttons and subtitleIndicators are listed in the same order, so entry n of one list matches
    // entry n of the other.
    register("buttons", new RenderableItem[] { button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14, button15 });
    register("subtitleIndicators", new RenderableItem[] { indicator1, indicator2, indicator3, indicator4, indicator5, indicator6, indicator7, indicator8, indicator9, indicator10, indicator11, indicator12, indicator13, indicator14, indicator15 });
    // glyphs lists every element built here, with the empty sprite last. A VolumeControl built on
    // this screen selects these items on start and deselects them on stop.
    register("glyphs", new RenderableItem[] { subtitleControl, subtitleGroup, layer, selectableBar, arrowLeftLayer, arrowRightLayer, stateContainer, button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14, button15, indicator1, indicator2, indicator3, indicator4, indicator5, indicator6, indicator7, indicator8, indicator9, indicator10, indicator11, indicator12, indicator13, indicator14, indicator15, empty });
  }
}
