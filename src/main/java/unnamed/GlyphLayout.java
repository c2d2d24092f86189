/*
 * Builds one fixed screen layout: a full-screen clipped container holds a group, and the group
 * holds a box sprite and two buttons, each with three frames. Every piece is then registered under
 * a name for later lookup. Each button's frames are normal, selected, selected, and both buttons
 * sit at y 873, 274 pixels apart.
 */
package unnamed;

public class GlyphLayout extends MenuScreen2 {

    public GlyphLayout(PlaybackListener playbackListener) {
        super(playbackListener);
        // offsetY shifts every child's y by the same amount; at 0 the children use their absolute
        // positions.
        int offsetY = 0;

        ClippedContainer mask = new ClippedContainer(
                playbackListener, 0, 0, 1920, 1080, 0
        );

        ItemGroup group = new ItemGroup(
                mask, 0, 0, 1920, 1080, 6
        );

        ImageSprite glyph = new ImageSprite(
                group, MenuSpriteSheet.startReturnBoxSprite, 654, 826 + offsetY, 100, 1
        );

        FrameAnimation buttonLeft = new FrameAnimation(
                group, new ClippedImage[]{
                MenuSpriteSheet.returnNorSprite, MenuSpriteSheet.returnSelSprite, MenuSpriteSheet.returnSelSprite
        }, 711, 873 + offsetY, 100, 5
        );

        FrameAnimation buttonRight = new FrameAnimation(
                group, new ClippedImage[]{
                MenuSpriteSheet.startNorSprite, MenuSpriteSheet.startSelSprite, MenuSpriteSheet.startSelSprite
        }, 985, 873 + offsetY, 100, 5
        );

        register("mask", mask);
        register("group", group);
        register("buttons", new RenderableItem[]{buttonLeft, buttonRight});
        // glyphs lists every item, with each parent ahead of its children.
        register("glyphs", new RenderableItem[]{mask, group, glyph, buttonLeft, buttonRight});
    }
}
