package unnamed;

/**
 * The Spanish-variant choice (screen 3) from the English sheet, laid out as MenuLayout.
 */
public class StartupScreen extends MenuScreen2 {
   public StartupScreen(PlaybackListener listener) {
      super(listener);
      ClippedContainer mask = new ClippedContainer(listener, 0, 0, 1920, 1080, 0);
      ItemGroup group = new ItemGroup(mask, 0, 0, 1920, 1080, 6);
      ImageSprite title = new ImageSprite(group, MenuAssets.startReturnBox02, 485, 639, 1);
      FrameAnimation firstButton = new FrameAnimation(group, new ClippedImage[]{MenuAssets.menuitemCastellanoNor, MenuAssets.menuitemCastellanoSel, MenuAssets.menuitemCastellanoSel}, 615, 517, 100, 5);
      FrameAnimation secondButton = new FrameAnimation(group, new ClippedImage[]{MenuAssets.menuitemEspanolNor, MenuAssets.menuitemEspanolSel, MenuAssets.menuitemEspanolSel}, 1066, 513, 100, 5);
      register("mask", mask);
      register("group", group);
      register("buttons", new RenderableItem[]{firstButton, secondButton});
      register("glyphs", new RenderableItem[]{mask, group, title, firstButton, secondButton});
   }
}
