/*
 * Builds the audio and subtitle confirmation panel: a clipped mask holds one group with a bar, two
 * static labels, thirteen audio indicators and fifteen subtitle indicators, all registered under
 * names for later lookup. Each indicator sits at a fixed spot shared with the others in its row,
 * so they overlap and which one appears depends on the frame each is set to.
 */
package unnamed;

public class SubtitleScene extends MenuScreen2
{
    public SubtitleScene(PlaybackListener context)
    {
        super(context);

        // The mask and group share the same bounds, starting at 199, 537 with size 566 by 262, so
        // the group is clipped to exactly the panel area.
        ClippedContainer mask = new ClippedContainer(context, 199, 537, 566, 262, 0);
        ItemGroup glyphs = new ItemGroup(mask, 199, 537, 566, 262, 6);
        // The bar is drawn first inside the group at the panel's own top-left corner.
        ImageSprite glyph1 = new ImageSprite(glyphs, MenuAssets.confirmationBar02, 199, 537, 100, 1);
        // The two labels sit left of the indicators, one on the audio row and one on the subtitle
        // row.
        ImageSprite glyph2 = new ImageSprite(glyphs, MenuAssets.confirmationAud, 233, 563, 1);
        ImageSprite glyph3 = new ImageSprite(glyphs, MenuAssets.confirmationSub, 215, 696, 1);
        // Each audio indicator lists MenuAssets.empty first and its own image twice after it; all
        // thirteen share position 378, 576.
        FrameAnimation buttonsAud1 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm01, MenuAssets.audConfirm01 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud2 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm02, MenuAssets.audConfirm02 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud3 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm03, MenuAssets.audConfirm03 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud4 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm04, MenuAssets.audConfirm04 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud5 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm05, MenuAssets.audConfirm05 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud6 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm06, MenuAssets.audConfirm06 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud7 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm07, MenuAssets.audConfirm07 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud8 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm08, MenuAssets.audConfirm08 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud9 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm09, MenuAssets.audConfirm09 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud10 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm10, MenuAssets.audConfirm10 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud11 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm11, MenuAssets.audConfirm11 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud12 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm12, MenuAssets.audConfirm12 }, 378, 576, 100, 9);
        FrameAnimation buttonsAud13 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.audConfirm13, MenuAssets.audConfirm13 }, 378, 576, 100, 9);
        // Subtitle indicators follow the same three-image pattern at 377, 705; the first passes 9
        // as its last argument where the others pass 5 or 7.
        FrameAnimation buttonsSub1 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm01, MenuAssets.subConfirm01 }, 377, 705, 100, 9);
        FrameAnimation buttonsSub2 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm02, MenuAssets.subConfirm02 }, 377, 705, 100, 5);
        FrameAnimation buttonsSub3 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm03, MenuAssets.subConfirm03 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub4 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm04, MenuAssets.subConfirm04 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub5 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm05, MenuAssets.subConfirm05 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub6 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm06, MenuAssets.subConfirm06 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub7 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm07, MenuAssets.subConfirm07 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub8 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm08, MenuAssets.subConfirm08 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub9 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm09, MenuAssets.subConfirm09 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub10 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm10, MenuAssets.subConfirm10 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub11 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm11, MenuAssets.subConfirm11 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub12 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm12, MenuAssets.subConfirm12 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub13 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm13, MenuAssets.subConfirm13 }, 377, 705, 100, 7);
        FrameAnimation buttonsSub14 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirm14, MenuAssets.subConfirm14 }, 377, 705, 100, 7);
        // The fifteenth subtitle indicator uses the off image instead of a numbered one.
        FrameAnimation buttonsSub15 = new FrameAnimation(glyphs, new ClippedImage[] { MenuAssets.empty, MenuAssets.subConfirmOff, MenuAssets.subConfirmOff }, 377, 705, 100, 7);

        // The mask and group are registered as single items under their own names.
        register("mask", mask);
        register("group", glyphs);
        // Audio indicators come first, so subtitle indicator n is at index 12 + n in this array.
        register("buttons", new RenderableItem[] { buttonsAud1, buttonsAud2, buttonsAud3, buttonsAud4, buttonsAud5, buttonsAud6, buttonsAud7, buttonsAud8, buttonsAud9, buttonsAud10, buttonsAud11, buttonsAud12, buttonsAud13, buttonsSub1, buttonsSub2, buttonsSub3, buttonsSub4, buttonsSub5, buttonsSub6, buttonsSub7, buttonsSub8, buttonsSub9, buttonsSub10, buttonsSub11, buttonsSub12, buttonsSub13, buttonsSub14, buttonsSub15 });
        // Audio indicators are registered again on their own, so their index here starts at 0.
        register("audioIndicators", new RenderableItem[] { buttonsAud1, buttonsAud2, buttonsAud3, buttonsAud4, buttonsAud5, buttonsAud6, buttonsAud7, buttonsAud8, buttonsAud9, buttonsAud10, buttonsAud11, buttonsAud12, buttonsAud13 });
        // Subtitle indicators likewise get their own array, indexed from 0 with the off image
        // last.
        register("subtitleIndicators", new RenderableItem[] { buttonsSub1, buttonsSub2, buttonsSub3, buttonsSub4, buttonsSub5, buttonsSub6, buttonsSub7, buttonsSub8, buttonsSub9, buttonsSub10, buttonsSub11, buttonsSub12, buttonsSub13, buttonsSub14, buttonsSub15 });
        // Drawables start with the mask and group, and the two labels come last, after every
        // indicator, unlike their construction order.
        register("glyphs", new RenderableItem[] { mask, glyphs, glyph1, buttonsAud1, buttonsAud2, buttonsAud3, buttonsAud4, buttonsAud5, buttonsAud6, buttonsAud7, buttonsAud8, buttonsAud9, buttonsAud10, buttonsAud11, buttonsAud12, buttonsAud13, buttonsSub1, buttonsSub2, buttonsSub3, buttonsSub4, buttonsSub5, buttonsSub6, buttonsSub7, buttonsSub8, buttonsSub9, buttonsSub10, buttonsSub11, buttonsSub12, buttonsSub13, buttonsSub14, buttonsSub15, glyph2, glyph3 });
    }
}
