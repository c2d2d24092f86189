package unnamed;

public class MenuLayout extends MenuScreen2 {
   public MenuLayout(PlaybackListener listener) {
      super(listener);
      // Mask and group cover the full 1920x1080 screen.
      ClippedContainer mask = new ClippedContainer(listener, 0, 0, 1920, 1080, 0);
      ItemGroup group = new ItemGroup(mask, 0, 0, 1920, 1080, 6);
      ImageSprite title = new ImageSprite(group, MenuSpriteSheet.startReturnBox02Sprite, 485, 639, 1);
      // Frames are normal, then selected twice, so the last two states show the same image.
      FrameAnimation firstButton = new FrameAnimation(group, new ClippedImage[]{MenuSpriteSheet.menuitemCastellanoNorSprite, MenuSpriteSheet.menuitemCastellanoSelSprite, MenuSpriteSheet.menuitemCastellanoSelSprite}, 615, 517, 100, 5);
      FrameAnimation secondButton = new FrameAnimation(group, new ClippedImage[]{MenuSpriteSheet.menuitemEspanolNorSprite, MenuSpriteSheet.menuitemEspanolSelSprite, MenuSpriteSheet.menuitemEspanolSelSprite}, 1066, 513, 100, 5);
      this.register("mask", mask);
      this.register("group", group);
      this.register("buttons", new RenderableItem[]{firstButton, secondButton});
      // Glyphs list the containers before the items they hold.
      this.register("glyphs", new RenderableItem[]{mask, group, title, firstButton, secondButton});
   }
}
