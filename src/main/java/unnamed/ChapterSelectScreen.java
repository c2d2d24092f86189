/*
 * Builds the chapter-select layout. A 1920x300 strip holds a time plate, three clock text boxes, a
 * timeline bar with a fill, two arrows, and a wide strip of eighteen chapter entries. One loop
 * makes each entry from four FrameSprites: button, thumbnail, highlight and cursor. The items are
 * then registered under fixed names such as "buttons", "thumbs" and "glyphs", which other code
 * looks up; ButtonBar, for one, reads "buttons" from its screen.
 */
package unnamed;

public class ChapterSelectScreen extends MenuScreen2 {

	public ChapterSelectScreen(PlaybackListener listener) {
		super(listener);
		// Every y coordinate below adds offsetY, so changing it moves the whole layout up or down
		// together.
		int offsetY = 0;
		// compactMode is a static field, so this setting holds for all of ChapterListView, not
		// only this screen.
		ChapterListView.compactMode = false;

		ClippedContainer clipArea = new ClippedContainer(listener, 0, 640, 1920, 300, 8);
		// The short ItemGroup constructor gives the group opacity 100. It covers the same box as
		// clipArea, x 0 to 1920 and y 640 to 940.
		ItemGroup g = new ItemGroup(clipArea, 0, 640, 1920, 300, 8);
		int xPlate = 655;
		int yPlate = 664 + offsetY;
		int xCurrent = 409;
		int yCurrent = 719 + offsetY;
		int xEnd = 1413;
		int yEnd = 719 + offsetY;
		int yInset = 678 + offsetY;
		int xTimeline = 389;
		int yTimeline = 705 + offsetY;
		int xProgress = 514;
		int yProgress = 725 + offsetY;
		int wProgress = 892;
		int hProgress = 9;
		int xBar3 = 0;
		int yBar3 = 762 + offsetY;
		int pPage = 100;
		ImageSprite timePlate = new ImageSprite(g, MenuSpriteSheet.ssTimelineTimeMarkerFilmSprite, xPlate, yPlate, pPage,
				3);
		TextBox currentTime = new TextBox(g, ClockFontTables.metrics, "", 1, xCurrent, yCurrent, pPage + 20, 44, 14);
		TextBox insetTime = new TextBox(g, ClockFontTables.metrics, "", 1, 5, yInset, pPage, 44, 14);
		TextBox endTime = new TextBox(g, ClockFontTables.metrics, "", 1, xEnd, yEnd, pPage + 30, 44, 14);
		ImageSprite bgTimeline = new ImageSprite(g, MenuSpriteSheet.ssTimelineBarSprite, xTimeline, yTimeline,
				pPage + 0, 2);
		ClippedContainer progressMask = new ClippedContainer(g, xProgress, yProgress, wProgress, hProgress, 8);
		// The fill is a child of progressMask and starts at the mask's own origin, (514, 725),
		// inside its 892 by 9 box.
		ImageSprite fillTimeline = new ImageSprite(progressMask, MenuSpriteSheet.ssTimelineFillSprite, xProgress,
				yProgress, 7);

		ImageSprite bar2 = new ImageSprite(g, MenuSpriteSheet.ssBarSprite, xBar3, yBar3, pPage + 0, 1);
		int xArrow1 = 55;
		int yArrow1 = 831 + offsetY;
		int xArrow2 = 1835;
		int yArrow2 = 831 + offsetY;
		Overlay arrow1 = new ImageSprite(g, MenuSpriteSheet.arrowLeftSprite, xArrow1, yArrow1, 11);
		Overlay arrow2 = new ImageSprite(g, MenuSpriteSheet.arrowRightSprite, xArrow2, yArrow2, 12);
		
		int pad = 20;
		// The list area runs between the arrows with 20 px of padding: listEnd is 1835 - 20 =
		// 1815, and listStart is 75 plus the left arrow's width.
		int listStart = arrow1.getX() + arrow1.getWidth() + pad;
		int listEnd = arrow2.getX() - pad;
		int listWidth = listEnd - listStart;
		// The masked list starts 5 px left of listStart and takes its y and height from clipArea,
		// so it spans the same rows as the strip.
		ClippedContainer maskedList = new ClippedContainer(g, listStart - 5, clipArea.getY(), listWidth, clipArea.getHeight(), 6);
		// The strip is fifty button widths wide, measured on ss01Sprite, and sits at x 0 inside
		// the mask.
		RemainingTimeBar pageRemainingTime = new RemainingTimeBar(maskedList, 0, maskedList.getY(), MenuSpriteSheet.ss01Sprite.getWidth() * 50, maskedList.getHeight(), 7);

		int yRemaining2 = 781 + offsetY;
		int yRemaining3 = 889 + offsetY;
		int yActiveChapter = 774 + offsetY;
		int yProgressBar = 778 + offsetY;
		ClippedImage activeChapterSprite_ = MenuSpriteSheet.ssCurrentChapterSprite ;
		ClippedImage activeChapterSpriteBc = MenuSpriteSheet.ssThumbsSelSprite;
		ClippedImage activeChapterSpriteC;
			// activeChapterSpriteC is always emptySprite, so all three frames of progressBarClip
			// are empty.
			activeChapterSpriteC = MenuSpriteSheet.emptySprite;
		// Each frame array holds three sprites, with emptySprite first.
		ClippedImage[] activeChapterSprite = new ClippedImage[] { MenuSpriteSheet.emptySprite, activeChapterSprite_, activeChapterSprite_ };
		ClippedImage[] chapterHighlight = new ClippedImage[] { MenuSpriteSheet.emptySprite, activeChapterSpriteBc, activeChapterSpriteBc };
		ClippedImage[] progressBarClip = new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.emptySprite, activeChapterSpriteC };
		// One row per chapter entry, each repeating one sprite three times. Its eighteen rows set
		// the length of the four arrays below.
		ClippedImage[][] buttonFrames = new ClippedImage[][] { 
			{ MenuSpriteSheet.ss01Sprite, MenuSpriteSheet.ss01Sprite, MenuSpriteSheet.ss01Sprite }, 
			{ MenuSpriteSheet.ss02Sprite, MenuSpriteSheet.ss02Sprite, MenuSpriteSheet.ss02Sprite }, 
			{ MenuSpriteSheet.ss03Sprite, MenuSpriteSheet.ss03Sprite, MenuSpriteSheet.ss03Sprite }, 
			{ MenuSpriteSheet.ss04Sprite, MenuSpriteSheet.ss04Sprite, MenuSpriteSheet.ss04Sprite }, 
			{ MenuSpriteSheet.ss05Sprite, MenuSpriteSheet.ss05Sprite, MenuSpriteSheet.ss05Sprite }, 
			{ MenuSpriteSheet.ss06Sprite, MenuSpriteSheet.ss06Sprite, MenuSpriteSheet.ss06Sprite }, 
			{ MenuSpriteSheet.ss07Sprite, MenuSpriteSheet.ss07Sprite, MenuSpriteSheet.ss07Sprite }, 
			{ MenuSpriteSheet.ss08Sprite, MenuSpriteSheet.ss08Sprite, MenuSpriteSheet.ss08Sprite }, 
			{ MenuSpriteSheet.ss09Sprite, MenuSpriteSheet.ss09Sprite, MenuSpriteSheet.ss09Sprite }, 
			{ MenuSpriteSheet.ss10Sprite, MenuSpriteSheet.ss10Sprite, MenuSpriteSheet.ss10Sprite }, 
			{ MenuSpriteSheet.ss11Sprite, MenuSpriteSheet.ss11Sprite, MenuSpriteSheet.ss11Sprite }, 
			{ MenuSpriteSheet.ss12Sprite, MenuSpriteSheet.ss12Sprite, MenuSpriteSheet.ss12Sprite }, 
			{ MenuSpriteSheet.ss13Sprite, MenuSpriteSheet.ss13Sprite, MenuSpriteSheet.ss13Sprite }, 
			{ MenuSpriteSheet.ss14Sprite, MenuSpriteSheet.ss14Sprite, MenuSpriteSheet.ss14Sprite }, 
			{ MenuSpriteSheet.ss15Sprite, MenuSpriteSheet.ss15Sprite, MenuSpriteSheet.ss15Sprite }, 
			{ MenuSpriteSheet.ss16Sprite, MenuSpriteSheet.ss16Sprite, MenuSpriteSheet.ss16Sprite }, 
			{ MenuSpriteSheet.ss17Sprite, MenuSpriteSheet.ss17Sprite, MenuSpriteSheet.ss17Sprite }, 
			{ MenuSpriteSheet.ss18Sprite, MenuSpriteSheet.ss18Sprite, MenuSpriteSheet.ss18Sprite } };
		
		FrameSprite[] buttons = new FrameSprite[buttonFrames.length];
		FrameSprite[] thumbnails = new FrameSprite[buttonFrames.length];
		FrameSprite[] activeChapterList = new FrameSprite[buttonFrames.length];
		FrameSprite[] progressBars = new FrameSprite[buttonFrames.length];
		// Every entry gets the same coordinates whatever i is. Buttons use per-frame x and y
		// arrays, all 0 and yRemaining2, while the other three sprites take single positions at x
		// 51, 41 and 0.
		for (int i = 0; i < buttons.length; ++i) {
			int buttonX = 0;
			int buttonPath = 4;
			buttons[i] = new FrameSprite(pageRemainingTime, buttonFrames[i], 
					new int[] { buttonX, buttonX, buttonX }, 
					new int[] { yRemaining2, yRemaining2, yRemaining2 }, 
					new int[] { 50, pPage, pPage }, buttonPath);
			int thumbX = 51;
			thumbnails[i] = new FrameSprite(pageRemainingTime, activeChapterSprite, thumbX, yRemaining3, pPage, 5);
			int chapterX = 41;
			activeChapterList[i] = new FrameSprite(pageRemainingTime, chapterHighlight, chapterX, yActiveChapter, pPage, 3);
			int progressX = 0;
			progressBars[i] = new FrameSprite(pageRemainingTime, progressBarClip, progressX, yProgressBar, pPage, 1);
		}
		
		this.setSpacing(48);
		// The margin is the button sprite width plus twice the spacing set just above: width + 96.
		this.setInfoBoxMargin(MenuSpriteSheet.ss01Sprite.getWidth() + 2 * getSpacing());
		this.setAnimated(true);
		this.register("group", g);
		this.register("mask", maskedList);
		this.register("plate", timePlate);
		this.register("currentTimeText", currentTime);
		this.register("plateTimeText", insetTime);
		this.register("endTimeText", endTime);
		this.register("progressBar", fillTimeline);
		this.register("progressBarMask", progressMask);
		// pages is registered as a one-element array, and cursors as an array holding a single
		// row, progressBars.
		this.register("pages", new RenderableItem[] { pageRemainingTime });
		this.register("cursors", new RenderableItem[][] { progressBars });
		this.register("chapterHighlight", activeChapterList);
		this.register("buttons", buttons);
		this.register("thumbs", thumbnails);
		// glyphs lists the containers and fixed pieces first, then each entry's four sprites in
		// index order. Entries are named by index 0 to 17, so any change to buttonFrames needs a
		// matching change to this list.
		this.register("glyphs", new RenderableItem[] { 
			clipArea, g, maskedList, 
			bar2, arrow2, arrow1, 
			pageRemainingTime, timePlate, bgTimeline,
			fillTimeline, progressMask, 
			insetTime, currentTime, endTime,
			thumbnails[0], activeChapterList[0], buttons[0], progressBars[0], 
			thumbnails[1], activeChapterList[1], buttons[1], progressBars[1], 
			thumbnails[2], activeChapterList[2], buttons[2], progressBars[2], 
			thumbnails[3], activeChapterList[3], buttons[3], progressBars[3], 
			thumbnails[4], activeChapterList[4], buttons[4], progressBars[4],
			thumbnails[5], activeChapterList[5], buttons[5], progressBars[5], 
			thumbnails[6], activeChapterList[6], buttons[6], progressBars[6], 
			thumbnails[7], activeChapterList[7], buttons[7], progressBars[7], 
			thumbnails[8], activeChapterList[8], buttons[8], progressBars[8], 
			thumbnails[9], activeChapterList[9], buttons[9], progressBars[9], 
			thumbnails[10], activeChapterList[10], buttons[10], progressBars[10],
			thumbnails[11], activeChapterList[11], buttons[11], progressBars[11],
			thumbnails[12], activeChapterList[12], buttons[12], progressBars[12],
			thumbnails[13], activeChapterList[13], buttons[13], progressBars[13],
			thumbnails[14], activeChapterList[14], buttons[14], progressBars[14], 
			thumbnails[15], activeChapterList[15], buttons[15], progressBars[15], 
			thumbnails[16], activeChapterList[16], buttons[16], progressBars[16], 
			thumbnails[17], activeChapterList[17], buttons[17], progressBars[17] });
	}
}
