/*
 * Builds a full-screen 1920x1080 clipped mask holding one group, which contains a backing box and
 * return and start buttons, then registers them by name. Each button has three frames: normal,
 * then selected twice. offsetY moves all three children vertically together; at 0 the box sits at
 * y 826 and both buttons at y 880.
 */
package unnamed;

public class MenuScreen extends MenuScreen2
{
  public MenuScreen(PlaybackListener listener)
  {
	super(listener);
    int offsetY = 0;
    ClippedContainer mask = new ClippedContainer(listener, 0, 0, 1920, 1080, 0);
    ItemGroup group = new ItemGroup(mask, 0, 0, 1920, 1080, 6);
    ImageSprite startReturnBox = new ImageSprite(group, MenuAssets.startReturnBox, 654, 826 + offsetY, 100, 1);
    FrameAnimation returnBtn = new FrameAnimation(group, new ClippedImage[] { MenuAssets.returnNor, MenuAssets.returnSel, MenuAssets.returnSel }, 726, 880 + offsetY, 100, 5);
    FrameAnimation startBtn = new FrameAnimation(group, new ClippedImage[] { MenuAssets.startNor, MenuAssets.startSel, MenuAssets.startSel }, 990, 880 + offsetY, 100, 5);
    register("mask", mask);
    register("group", group);
    register("buttons", new RenderableItem[] { returnBtn, startBtn });
    register("glyphs", new RenderableItem[] { mask, group, startReturnBox, returnBtn, startBtn });
  }
}
