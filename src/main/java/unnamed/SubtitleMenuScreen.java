/*
 * Builds a paged subtitle menu: a clipped band, a background, left and right arrows, a page strip
 * holding fifteen option sprites, and a marker sprite for each option. It then registers them with
 * MenuScreen2 under named keys. Options alternate between an upper and a lower row, and each
 * marker sits 41 px left of its option, one layer below it. The "buttons" and "subtitleIndicators"
 * arrays use the same order, so index i in one matches index i in the other.
 */
package unnamed;

public class SubtitleMenuScreen extends MenuScreen2 {
	public SubtitleMenuScreen(PlaybackListener parent) {
		super(parent);

		// The band runs from y 692 to 940, ending where BottomControlScreen's bar begins.
		int maskY = 692;
		int maskHeight = 248;

		// Outer clip for everything in the band, on layer 0.
		ClippedContainer mask = new ClippedContainer(parent, 0, maskY, 1920, maskHeight, 0);

		ItemGroup group = new ItemGroup(mask, 0, maskY, 1920, maskHeight, 6);
		ImageSprite groupBackground = new ImageSprite(group, MenuSpriteSheet.langBar02Sprite, 0, maskY, 100, 1);

		// Placed at y 664, above the band's top at 692.
		ImageSprite empty = new ImageSprite(group, MenuSpriteSheet.emptySprite, 890, 664, 3);

		Overlay leftArrow = new ImageSprite(group, MenuSpriteSheet.arrowLeftSprite, 125, 801, 3);
		Overlay arrowRight = new ImageSprite(group, MenuSpriteSheet.arrowRightSprite, 1765, 801, 3);
		// The page strip fills the gap between the arrows with a 10 px margin on each side. Its x
		// is 125 + the left arrow's width + 10, and its width is 1765 − 125 − the left arrow's
		// width − 20. Its right edge therefore lands at 1755, 10 px before the right arrow at
		// 1765.
		ClippedContainer pageMask = new ClippedContainer(group, leftArrow.getX() + leftArrow.getWidth() + 10, mask.getY(), arrowRight.getX() - leftArrow.getX() - leftArrow.getWidth() - 20, mask.getHeight(), 6);

		// Sized to pageMask, so its content is clipped to the space between the arrows.
		RemainingTimeBar pages = new RemainingTimeBar(pageMask, pageMask.getX(), pageMask.getY(), pageMask.getWidth(), pageMask.getHeight(), 6);

		// Marker rows: y 739 for the upper row and 863 for the lower.
		int firstRow = 739;
		int secondRow = 863;

		// Each option has three frames, normal then selected twice, and starts at x 0.
		// Odd-numbered options and the off option sit near y 740, and even-numbered ones near y
		// 860. Options 1 and 2 use layers 5 and 7; the rest use 9.
		Overlay subtitle1 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub01NorSprite, MenuSpriteSheet.langSub01SelSprite, MenuSpriteSheet.langSub01SelSprite}, 0, 726, 100, 5);
		Overlay subtitle2 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub02NorSprite, MenuSpriteSheet.langSub02SelSprite, MenuSpriteSheet.langSub02SelSprite}, 0, 864, 100, 7);
		Overlay subtitle3 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub03NorSprite, MenuSpriteSheet.langSub03SelSprite, MenuSpriteSheet.langSub03SelSprite}, 0, 726, 100, 9);
		Overlay subtitle4 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub04NorSprite, MenuSpriteSheet.langSub04SelSprite, MenuSpriteSheet.langSub04SelSprite}, 0, 850, 100, 9);
		// Uses the langAud11 alias images rather than a langSub05 set.
		Overlay subtitle5 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langAud11NorAliasSprite, MenuSpriteSheet.langAud11SelAliasSprite, MenuSpriteSheet.langAud11SelAliasSprite}, 0, 740, 100, 9);
		Overlay subtitle6 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub06NorSprite, MenuSpriteSheet.langSub06SelSprite, MenuSpriteSheet.langSub06SelSprite}, 0, 861, 100, 9);
		Overlay subtitle7 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub07NorSprite, MenuSpriteSheet.langSub07SelSprite, MenuSpriteSheet.langSub07SelSprite}, 0, 737, 100, 9);
		Overlay subtitle8 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub08NorSprite, MenuSpriteSheet.langSub08SelSprite, MenuSpriteSheet.langSub08SelSprite}, 0, 861, 100, 9);
		Overlay subtitle9 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub09NorSprite, MenuSpriteSheet.langSub09SelSprite, MenuSpriteSheet.langSub09SelSprite}, 0, 740, 100, 9);
		Overlay subtitle10 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub10NorSprite, MenuSpriteSheet.langSub10SelSprite, MenuSpriteSheet.langSub10SelSprite}, 0, 864, 100, 9);
		Overlay subtitle11 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub11NorSprite, MenuSpriteSheet.langSub11SelSprite, MenuSpriteSheet.langSub11SelSprite}, 0, 740, 100, 9);
		Overlay subtitle12 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub12NorSprite, MenuSpriteSheet.langSub12SelSprite, MenuSpriteSheet.langSub12SelSprite}, 0, 864, 100, 9);
		Overlay subtitle13 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub13NorSprite, MenuSpriteSheet.langSub13SelSprite, MenuSpriteSheet.langSub13SelSprite}, 0, 740, 100, 9);
		Overlay subtitle14 = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSub14NorSprite, MenuSpriteSheet.langSub14SelSprite, MenuSpriteSheet.langSub14SelSprite}, 0, 864, 100, 9);
		Overlay subtitleOff = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.langSubOffNorSprite, MenuSpriteSheet.langSubOffSelSprite, MenuSpriteSheet.langSubOffSelSprite}, 0, 725, 100, 9);

		// getX is read here once, so each marker gets its option's current x minus 41 and does not
		// follow later moves. Frame 0 is the empty sprite, so the marker shows only in frames 1
		// and 2.
		FrameSprite sub1Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle1.getX() - 41, firstRow, 100, 4);
		FrameSprite sub2Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle2.getX() - 41, secondRow, 100, 6);
		FrameSprite sub3Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle3.getX() - 41, firstRow, 100, 8);
		FrameSprite sub4Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle4.getX() - 41, secondRow, 100, 8);
		FrameSprite sub5Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle5.getX() - 41, firstRow, 100, 8);
		FrameSprite sub6Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle6.getX() - 41, secondRow, 100, 8);
		FrameSprite sub7Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle7.getX() - 41, firstRow, 100, 8);
		FrameSprite sub8Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle8.getX() - 41, secondRow, 100, 8);
		FrameSprite sub9Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle9.getX() - 41, firstRow, 100, 8);
		FrameSprite sub10Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle10.getX() - 41, secondRow, 100, 8);
		FrameSprite sub11Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle11.getX() - 41, firstRow, 100, 8);
		FrameSprite sub12Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle12.getX() - 41, secondRow, 100, 8);
		FrameSprite sub13Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle13.getX() - 41, firstRow, 100, 8);
		FrameSprite sub14Indicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitle14.getX() - 41, secondRow, 100, 8);
		// The off option's marker joins the upper row, matching the option's y of 725.
		FrameSprite subOffIndicator = new FrameSprite(pages, new ClippedImage[] {MenuSpriteSheet.emptySprite, MenuSpriteSheet.markerSprite, MenuSpriteSheet.markerSprite}, subtitleOff.getX() - 41, firstRow, 100, 8);

		this.setSpacing(122);
		this.setInfoBoxMargin(1000);
		this.setAnimated(true);

		register("mask", mask);
		register("group", group);
		// pages is registered alone in an array.
		register("pages", new RenderableItem[] { pages });
		// This order defines option indexes: options 1 to 14 take indexes 0 to 13, and off takes
		// index 14.
		register("buttons",
				 new RenderableItem[] {
					 subtitle1, subtitle2, subtitle3, subtitle4, subtitle5, subtitle6,
					 subtitle7, subtitle8, subtitle9, subtitle10, subtitle11, subtitle12, subtitle13, subtitle14, subtitleOff
				 });
		// Same order as buttons, so each marker pairs with its option by index.
		register("subtitleIndicators", new RenderableItem[] {
			sub1Indicator, sub2Indicator, sub3Indicator, sub4Indicator,
			sub5Indicator, sub6Indicator, sub7Indicator, sub8Indicator,
			sub9Indicator, sub10Indicator, sub11Indicator, sub12Indicator,
			sub13Indicator, sub14Indicator, subOffIndicator
		});
		// Lists every item built above, 38 in all, with empty last.
		register("glyphs", new RenderableItem[] {
			mask, group, groupBackground, pages,
			leftArrow, arrowRight, pageMask,
			subtitle1, subtitle2, subtitle3, subtitle4,
			subtitle5, subtitle6, subtitle7, subtitle8,
			subtitle9, subtitle10, subtitle11, subtitle12,
			subtitle13, subtitle14, subtitleOff,
			sub1Indicator, sub2Indicator, sub3Indicator, sub4Indicator,
			sub5Indicator, sub6Indicator, sub7Indicator, sub8Indicator,
			sub9Indicator, sub10Indicator, sub11Indicator, sub12Indicator,
			sub13Indicator, sub14Indicator, subOffIndicator, empty
		});
	}
}
