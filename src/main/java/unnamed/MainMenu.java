/*
 * Builds the main menu from eighteen three-frame FrameAnimations, one per sprite ss01 to ss18, all
 * placed at the same centred point inside one ItemGroup. The same items are then registered as
 * "buttons", in order, and as "glyphs" with the group first.
 */
package unnamed;

public class MainMenu extends MenuScreen2
{
    public MainMenu(PlaybackListener listener)
    {
        super(listener);
        
        // Centres the first sprite on a 1920 by 1080 screen: a sprite 400 wide gives x = (1920 -
        // 400) / 2 = 760, and y is found the same way from its height. Every animation below
        // reuses this x and y.
        final int x = (1920 - MenuSpriteSheet.ss01Sprite.getWidth()) / 2;
        final int y = (1080 - MenuSpriteSheet.ss01Sprite.getHeight()) / 2;
        final int pad = 30;
        // The group box extends 30 px past the sprite on every side, so it is the sprite size plus
        // 60 each way. The last argument is the group's layer; opacity takes the default of 100.
        final ItemGroup g = new ItemGroup(listener, x - pad, y - pad, MenuSpriteSheet.ss01Sprite.getWidth() + (pad * 2), MenuSpriteSheet.ss01Sprite.getHeight() + (pad * 2), 106);
        final int delay = 100;
        // Each animation's frames are emptySprite followed by its own sprite twice. All eighteen
        // share the same x, y and delay of 100.
        final FrameAnimation ss01 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss01Sprite, MenuSpriteSheet.ss01Sprite }, x, y, delay, 4);
        final FrameAnimation ss02 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss02Sprite, MenuSpriteSheet.ss02Sprite }, x, y, delay, 5);
        final FrameAnimation ss03 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss03Sprite, MenuSpriteSheet.ss03Sprite }, x, y, delay, 6);
        final FrameAnimation ss04 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss04Sprite, MenuSpriteSheet.ss04Sprite }, x, y, delay, 7);
        final FrameAnimation ss05 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss05Sprite, MenuSpriteSheet.ss05Sprite }, x, y, delay, 8);
        final FrameAnimation ss06 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss06Sprite, MenuSpriteSheet.ss06Sprite }, x, y, delay, 9);
        final FrameAnimation ss07 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss07Sprite, MenuSpriteSheet.ss07Sprite }, x, y, delay, 10);
        final FrameAnimation ss08 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss08Sprite, MenuSpriteSheet.ss08Sprite }, x, y, delay, 11);
        // From here to ss18 the last argument stays at 11. Before this it climbs by one, from 4
        // for ss01 to 11 for ss08.
        final FrameAnimation ss09 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss09Sprite, MenuSpriteSheet.ss09Sprite }, x, y, delay, 11);
        final FrameAnimation ss10 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss10Sprite, MenuSpriteSheet.ss10Sprite }, x, y, delay, 11);
        final FrameAnimation ss11 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss11Sprite, MenuSpriteSheet.ss11Sprite }, x, y, delay, 11);
        final FrameAnimation ss12 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss12Sprite, MenuSpriteSheet.ss12Sprite }, x, y, delay, 11);
        final FrameAnimation ss13 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss13Sprite, MenuSpriteSheet.ss13Sprite }, x, y, delay, 11);
        final FrameAnimation ss14 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss14Sprite, MenuSpriteSheet.ss14Sprite }, x, y, delay, 11);
        final FrameAnimation ss15 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss15Sprite, MenuSpriteSheet.ss15Sprite }, x, y, delay, 11);
        final FrameAnimation ss16 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss16Sprite, MenuSpriteSheet.ss16Sprite }, x, y, delay, 11);
        final FrameAnimation ss17 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss17Sprite, MenuSpriteSheet.ss17Sprite }, x, y, delay, 11);
        final FrameAnimation ss18 = new FrameAnimation(g, new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.ss18Sprite, MenuSpriteSheet.ss18Sprite }, x, y, delay, 11);
        this.register("group", g);
        // ButtonBar fetches this array from its screen by the "buttons" name and indexes it by its
        // selected index. The order here therefore decides which sprite each index 0 to 17
        // controls.
        this.register("buttons", new RenderableItem[] { ss01, ss02, ss03, ss04, ss05, ss06, ss07, ss08, ss09, ss10, ss11, ss12, ss13, ss14, ss15, ss16, ss17, ss18 });
        // glyphs holds the group, then the same eighteen animations in the same order as buttons.
        this.register("glyphs", new RenderableItem[] { 
            g, ss01, ss02, ss03, ss04, ss05, ss06, ss07, ss08, ss09, ss10, ss11, ss12, ss13, ss14, 
            ss15, ss16, ss17, ss18 });
    }
}
