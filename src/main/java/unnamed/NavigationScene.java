/*
 * Builds the main menu bar from sprites inside one group and registers the group, the four
 * selectable buttons and the drawable glyph list by name.
 */
package unnamed;

public class NavigationScene extends MenuScreen2
{
    public NavigationScene(PlaybackListener context)
    {
        super(context);

        // The group spans the full 1920-pixel width from y 940, 140 pixels high.
        ItemGroup glyphs = new ItemGroup(context, 0, 940, 1920, 140, 6);
        ImageSprite glyph1 = new ImageSprite(glyphs, MenuSpriteSheet.mmBarSprite, 0, 940, 100, 1);
        // The play button carries six frames: three play images then three resume images, where
        // the other buttons carry only three.
        ClippedImage[] buttonPlayImages = new ClippedImage[]{ MenuSpriteSheet.mmPlayNorSprite, MenuSpriteSheet.mmPlaySelSprite, MenuSpriteSheet.mmPlaySelSprite, MenuSpriteSheet.mmResumeNorSprite, MenuSpriteSheet.mmResumeSelSprite, MenuSpriteSheet.mmResumeSelSprite };
        FrameAnimation buttonPlay = new FrameAnimation(glyphs, buttonPlayImages, 328, 986, 100, 4);
        ClippedImage[] buttonSceneImages = new ClippedImage[]{ MenuSpriteSheet.mmSsNorSprite, MenuSpriteSheet.mmSsSelSprite, MenuSpriteSheet.mmSsSelSprite };
        FrameAnimation buttonScene = new FrameAnimation(glyphs, buttonSceneImages, 696, 990, 100, 6);
        ClippedImage[] buttonAudioImages = new ClippedImage[]{ MenuSpriteSheet.mmAudNorSprite, MenuSpriteSheet.mmAudSelSprite, MenuSpriteSheet.mmAudSelSprite };
        FrameAnimation buttonAudio = new FrameAnimation(glyphs, buttonAudioImages, 1086, 988, 100, 5);
        ClippedImage[] buttonSubtitleImages = new ClippedImage[]{ MenuSpriteSheet.mmSubNorSprite, MenuSpriteSheet.mmSubSelSprite, MenuSpriteSheet.mmSubSelSprite };
        FrameAnimation buttonSubtitle = new FrameAnimation(glyphs, buttonSubtitleImages, 1400, 992, 100, 5);

        register("group", glyphs);
        // Buttons are registered in the order play, scene, audio, subtitle.
        register("buttons", new RenderableItem[] { buttonPlay, buttonScene, buttonAudio, buttonSubtitle });
        // The glyph list orders them play, audio, subtitle, scene, so its indexes do not match
        // those of the buttons array.
        register("glyphs", new RenderableItem[] { glyphs, glyph1, buttonPlay, buttonAudio, buttonSubtitle, buttonScene });
    }
}
