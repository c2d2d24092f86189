/*
 * Builds a full-screen 1920 by 1080 menu of a box image and two buttons, each cycling through its
 * normal image and then its selected image twice. The container, group, button list and all glyphs
 * are registered by name. The public constructor takes one sprite sheet's images, while the
 * protected one lets a subclass pass others.
 */
package unnamed;

public class MenuLayout extends MenuScreen2 {
   public MenuLayout(PlaybackListener listener) {
      this(listener, MenuSpriteSheet.startReturnBox02Sprite, MenuSpriteSheet.menuitemCastellanoNorSprite, MenuSpriteSheet.menuitemCastellanoSelSprite, MenuSpriteSheet.menuitemEspanolNorSprite, MenuSpriteSheet.menuitemEspanolSelSprite);
   }

   /** The same screen cut from another sheet: the box, then each button's normal and selected image. */
   protected MenuLayout(PlaybackListener listener, ClippedImage box, ClippedImage castellanoNor, ClippedImage castellanoSel, ClippedImage espanolNor, ClippedImage espanolSel) {
      super(listener);
      ClippedContainer mask = new ClippedContainer(listener, 0, 0, 1920, 1080, 0);
      ItemGroup group = new ItemGroup(mask, 0, 0, 1920, 1080, 6);
      ImageSprite title = new ImageSprite(group, box, 485, 639, 1);
      FrameAnimation firstButton = new FrameAnimation(group, new ClippedImage[]{castellanoNor, castellanoSel, castellanoSel}, 615, 517, 100, 5);
      FrameAnimation secondButton = new FrameAnimation(group, new ClippedImage[]{espanolNor, espanolSel, espanolSel}, 1066, 513, 100, 5);
      this.register("mask", mask);
      this.register("group", group);
      // The buttons list holds only the two animations, first before second, while glyphs holds
      // every element with the container first.
      this.register("buttons", new RenderableItem[]{firstButton, secondButton});
      this.register("glyphs", new RenderableItem[]{mask, group, title, firstButton, secondButton});
   }
}
