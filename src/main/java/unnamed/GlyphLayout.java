package unnamed;

public class GlyphLayout extends MenuScreen2 {

    public GlyphLayout(PlaybackListener playbackListener) {
        super(playbackListener);
        // Added to the second position argument of the panel and both buttons so they shift
        // together.
        int deltaX = 0;

        ClippedContainer mask = new ClippedContainer(
                playbackListener, 0, 0, 1920, 1080, 0
        );

        ItemGroup group = new ItemGroup(
                mask, 0, 0, 1920, 1080, 6
        );

        ImageSprite glyph = new ImageSprite(
                group, MenuSpriteSheet.glyphPanel, 654, 826 + deltaX, 100, 1
        );

        // The focused image fills both the second and third frames.
        FrameAnimation buttonLeft = new FrameAnimation(
                group, new ClippedImage[]{
                MenuSpriteSheet.leftButton, MenuSpriteSheet.leftButtonFocused, MenuSpriteSheet.leftButtonFocused
        }, 711, 873 + deltaX, 100, 5
        );

        FrameAnimation buttonRight = new FrameAnimation(
                group, new ClippedImage[]{
                MenuSpriteSheet.rightButton, MenuSpriteSheet.rightButtonFocused, MenuSpriteSheet.rightButtonFocused
        }, 985, 873 + deltaX, 100, 5
        );

        register("mask", mask);
        register("group", group);
        // "buttons" holds only the two buttons; "glyphs" holds every item, container first.
        registerGroup("buttons", new RenderableItem[]{buttonLeft, buttonRight});
        registerGroup("glyphs", new RenderableItem[]{mask, group, glyph, buttonLeft, buttonRight});
    }
}
