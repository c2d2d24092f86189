/*
 * Builds a 1920×140 bar at y 940 holding a background image and four glyphs, and registers them
 * with the MenuScreen2 parent under "group", "buttons" and "glyphs". Each glyph gets three frames:
 * its normal image, then its selected image twice.
 */
package unnamed;

public class BottomControlScreen extends MenuScreen2 {
	public BottomControlScreen(PlaybackListener parent) {
		super(parent);

		ItemGroup group = new ItemGroup(parent, 0, 940, 1920, 140, 6);
		ImageSprite groupBackground = new ImageSprite(group, MenuAssets.mmBar, 0, 940, 100, 1);

		FrameAnimation discMenuGlyph = new FrameAnimation(group, new ClippedImage[] {MenuAssets.mmDiscmenuNor, MenuAssets.mmDiscmenuSel, MenuAssets.mmDiscmenuSel}, 323, 986, 100, 4);
		FrameAnimation subMenuGlyph = new FrameAnimation(group, new ClippedImage[] {MenuAssets.mmSsNor, MenuAssets.mmSsSel, MenuAssets.mmSsSel}, 684, 990, 100, 6);
		FrameAnimation audMenuGlyph = new FrameAnimation(group, new ClippedImage[] {MenuAssets.mmAudNor, MenuAssets.mmAudSel, MenuAssets.mmAudSel}, 1107, 988, 100, 5);
		FrameAnimation langMenuGlyph = new FrameAnimation(group, new ClippedImage[] {MenuAssets.mmSubNor, MenuAssets.mmSubSel, MenuAssets.mmSubSel}, 1382, 992, 100, 5);

		register("group", group);
		// This order (disc, sub, aud, lang) fixes which button index maps to which glyph. "glyphs"
		// lists the aud glyph before sub, so the two arrays are not index-aligned.
		register("buttons", new RenderableItem[] {discMenuGlyph, subMenuGlyph, audMenuGlyph, langMenuGlyph});
		register("glyphs", new RenderableItem[] {group, groupBackground, discMenuGlyph, audMenuGlyph, subMenuGlyph, langMenuGlyph});
	}
}
