/*
 * Builds a bottom menu bar with four buttons and registers its parts under names that other code
 * looks up. "group" is the panel, and "buttons" holds the selectable buttons in navigation order.
 * "glyphs" holds every item that is shown or hidden together.
 */
package unnamed;

public class AltMenuScreen extends MenuScreen2 {
    public AltMenuScreen(PlaybackListener controller) {
        super(controller);
        // The y value -412 + 1352 is 940, so this 140-pixel-high panel covers rows 940 to 1080
        // across the full 1920-pixel width.
        ItemGroup panel = new ItemGroup(controller, 0, -412 + 1352, 1920, 140, 6);
        ImageSprite bar = new ImageSprite(panel, MenuSpriteSheet.mmBarSprite, 0, -412 + 1352, 100, 1);

        // Each button gets three frames: the normal image, then the selected image twice.
        FrameAnimation btnDiscMenu = new FrameAnimation(panel, new ClippedImage[]{
                MenuSpriteSheet.mmDiscmenuNorSprite,
                MenuSpriteSheet.mmDiscmenuSelSprite,
                MenuSpriteSheet.mmDiscmenuSelSprite
        }, 328, -412 + 1398, 100, 4);
        FrameAnimation btnScenes = new FrameAnimation(panel, new ClippedImage[]{
                MenuSpriteSheet.mmSsNorSprite,
                MenuSpriteSheet.mmSsSelSprite,
                MenuSpriteSheet.mmSsSelSprite
        }, 696, -412 + 1402, 100, 6);
        FrameAnimation btnAudio = new FrameAnimation(panel, new ClippedImage[]{
                MenuSpriteSheet.mmAudNorSprite,
                MenuSpriteSheet.mmAudSelSprite,
                MenuSpriteSheet.mmAudSelSprite
        }, 1086, -412 + 1400, 100, 5);
        FrameAnimation btnSubtitles = new FrameAnimation(panel, new ClippedImage[]{
                MenuSpriteSheet.mmSubNorSprite,
                MenuSpriteSheet.mmSubSelSprite,
                MenuSpriteSheet.mmSubSelSprite
        }, 1400, -412 + 1404, 100, 5);

        register("group", panel);
        register("buttons", new RenderableItem[]{btnDiscMenu, btnScenes, btnAudio, btnSubtitles});
        // "glyphs" lists the scenes button before the audio button, unlike "buttons".
        // MenuPage.setVisible only loops over this list to show or hide each item, so the order
        // here does not affect navigation.
        register("glyphs", new RenderableItem[]{panel, bar, btnDiscMenu, btnAudio, btnScenes, btnSubtitles});
    }
}
