/*
 * Builds a bottom menu bar at y 940 with four buttons drawn from MenuAssets and registers the
 * parts as "group", "buttons" and "glyphs". Its first button can show either a play or a resume
 * image.
 */
package unnamed;

public class ThemeMenuScreen extends MenuScreen2 {
    public ThemeMenuScreen(PlaybackListener listener) {
        super(listener);
        ItemGroup group = new ItemGroup(listener, 0, -412 + 1352, 1920, 140, 6);
        ImageSprite bar = new ImageSprite(group, MenuAssets.mmBar, 0, -412 + 1352, 100, 1);
        // Six frames: the play images as normal then selected twice, followed by the resume images
        // in the same pattern.
        FrameAnimation playBtn = new FrameAnimation(group, new ClippedImage[]{
                MenuAssets.mmPlayNor,
                MenuAssets.mmPlaySel,
                MenuAssets.mmPlaySel,
                MenuAssets.mmResumeNor,
                MenuAssets.mmResumeSel,
                MenuAssets.mmResumeSel
        }, 323, -412 + 1398, 100, 4);
        FrameAnimation subtitlePlayBtn = new FrameAnimation(group, new ClippedImage[]{
                MenuAssets.mmSsNor,
                MenuAssets.mmSsSel,
                MenuAssets.mmSsSel
        }, 684, -412 + 1402, 100, 6);
        FrameAnimation audioBtn = new FrameAnimation(group, new ClippedImage[]{
                MenuAssets.mmAudNor,
                MenuAssets.mmAudSel,
                MenuAssets.mmAudSel
        }, 1107, -412 + 1400, 100, 5);
        FrameAnimation subtitlesBtn = new FrameAnimation(group, new ClippedImage[]{
                MenuAssets.mmSubNor,
                MenuAssets.mmSubSel,
                MenuAssets.mmSubSel
        }, 1382, -412 + 1404, 100, 5);

        register("group", group);
        register("buttons", new RenderableItem[]{playBtn, subtitlePlayBtn, audioBtn, subtitlesBtn});
        // "glyphs" holds the group, the bar and all four buttons, and MenuPage.setVisible shows or
        // hides each of them.
        register("glyphs", new RenderableItem[]{
                group,
                bar,
                playBtn,
                audioBtn,
                subtitlesBtn,
                subtitlePlayBtn
        });
    }
}
