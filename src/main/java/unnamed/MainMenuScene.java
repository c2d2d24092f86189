/*
 * Builds a timeline menu scene in a clipped strip 1920 wide and 300 high that starts at y 640. The
 * strip holds a time marker, three time text boxes, a progress fill clipped to its own container,
 * two bars, two arrows and a page of 18 chapter entries. Each entry gets four sprites on the pages
 * container: a button image, a thumbnail frame, a chapter highlight and a cursor. Every element is
 * then registered under a string key, and the whole set is registered again, in a fixed order,
 * under "glyphs".
 */
package unnamed;

public class MainMenuScene extends MenuScreen2
{
    public MainMenuScene(PlaybackListener listener)
    {
        super(listener);

        // Vertical offset added to every y below; at 0 the layout uses the absolute positions
        // written here.
        int h = 0;
        // A static flag set while the scene is built, so it applies to every user of
        // ChapterListView, not only this scene.
        ChapterListView.compactMode = false;

        //timeline
        int timelineHeight = 300;
        // The root and the group share exactly the same rectangle, so everything added to the
        // group sits in the strip's coordinates.
        ClippedContainer root = new ClippedContainer(listener, 0, h + 640, 1920, timelineHeight, 8);
        ItemGroup group = new ItemGroup(root, 0, h + 640, 1920, timelineHeight, 8);

        ImageSprite timeMarker = new ImageSprite(group, MenuAssets.ssTimelineTimeMarkerFilm,
                655, h + 664, 100, 3);

        // All three text boxes start empty and use the same font metrics; they are filled later
        // through their registered keys.
        TextBox currentTime = new TextBox(group, ClockFontTables.metrics, "", 1, 409, h + 719, 120, 44, 14);
        TextBox plateContent = new TextBox(group, ClockFontTables.metrics, "", 1, 5, h + 678, 100, 44, 14);
        TextBox endTime = new TextBox(group, ClockFontTables.metrics, "", 1, 1413, h + 719, 130, 44, 14);

        ImageSprite timelineBarTrack = new ImageSprite(group, MenuAssets.ssTimelineBar,
                389, h + 644 + 61, 100, 2);
        // With h at 0, the progress fill and its container share the origin (514, 725). The 892 by
        // 9 container therefore bounds what the fill covers.
        ClippedContainer progressBarMask = new ClippedContainer(group,
                514, h + 664 + 61, 892, 9, 8);
        ImageSprite timelineProgress = new ImageSprite(progressBarMask, MenuAssets.ssTimelineFill,
                514, h + 664 + 61, 7);

        ImageSprite menuTrack = new ImageSprite(group, MenuAssets.ssBar, 0, h + 701 + 61, 100, 1);
        
        // Typed as Overlay, which supplies the getX and getWidth used to place the visible strip.
        Overlay arrowLeft = new ImageSprite(group, MenuAssets.arrowLt, 55, h + 831, 11);
        Overlay arrowRight = new ImageSprite(group, MenuAssets.arrowRt, 1835, h + 831, 12);

        //visible strip between the two arrows
        int arrowLeftEndX = arrowLeft.getX() + arrowLeft.getWidth();
        // Gap left beside each arrow. If an arrow is W wide, viewPosX is 55 + W + 20 and viewWidth
        // is 1835 - 20 - viewPosX, which is 1740 - W.
        int arrowPixels = 20;
        int viewPosX = arrowLeftEndX + arrowPixels;
        int viewWidth = arrowRight.getX() - arrowPixels - viewPosX;
        // Shifted 5 pixels left of viewPosX with its width unchanged, and given the root's full y
        // and height.
        ClippedContainer mask = new ClippedContainer(group, viewPosX - 5, root.getY(), viewWidth, root.getHeight(), 6);

        // The strip that holds every entry, placed inside mask at x 0. Its width is 50 times the
        // first button image's width.
        RemainingTimeBar pages = new RemainingTimeBar(mask, 0, mask.getY(), MenuAssets.ss01.getWidth() * 50, mask.getHeight(), 7);
        // Vertical positions of each entry's parts: button 781, thumbnail 889, highlight 774 and
        // cursor 778.
        int buttonTop = 781;
        int thumbTop = 889;
        int barTop = 774;
        int scrubTop = 778;

        // One image per sprite state. thumbFrames and chapters show MenuAssets.empty in their
        // first state, and scrub is empty in all three.
        ClippedImage[] thumbFrames = new ClippedImage[] { MenuAssets.empty,
                                                          MenuAssets.ssCurrentChapter,
                                                          MenuAssets.ssCurrentChapter };
        ClippedImage[] chapters = new ClippedImage[] { MenuAssets.empty,
                                                       MenuAssets.ssThumbsSel,
                                                       MenuAssets.ssThumbsSel };
        ClippedImage[] scrub = new ClippedImage[] { MenuAssets.empty,
                                                    MenuAssets.empty,
                                                    MenuAssets.empty };
        // One row per entry, repeating the same image three times so a button looks the same in
        // every state. The row count sets the length of the four sprite arrays below.
        ClippedImage[][] buttons = new ClippedImage[][] {
                                                          { MenuAssets.ss01, MenuAssets.ss01, MenuAssets.ss01 },
                                                          { MenuAssets.ss02, MenuAssets.ss02, MenuAssets.ss02 },
                                                          { MenuAssets.ss03, MenuAssets.ss03, MenuAssets.ss03 },
                                                          { MenuAssets.ss04, MenuAssets.ss04, MenuAssets.ss04 },
                                                          { MenuAssets.ss05, MenuAssets.ss05, MenuAssets.ss05 },
                                                          { MenuAssets.ss06, MenuAssets.ss06, MenuAssets.ss06 },
                                                          { MenuAssets.ss07, MenuAssets.ss07, MenuAssets.ss07 },
                                                          { MenuAssets.ss08, MenuAssets.ss08, MenuAssets.ss08 },
                                                          { MenuAssets.ss09, MenuAssets.ss09, MenuAssets.ss09 },
                                                          { MenuAssets.ss10, MenuAssets.ss10, MenuAssets.ss10 },
                                                          { MenuAssets.ss11, MenuAssets.ss11, MenuAssets.ss11 },
                                                          { MenuAssets.ss12, MenuAssets.ss12, MenuAssets.ss12 },
                                                          { MenuAssets.ss13, MenuAssets.ss13, MenuAssets.ss13 },
                                                          { MenuAssets.ss14, MenuAssets.ss14, MenuAssets.ss14 },
                                                          { MenuAssets.ss15, MenuAssets.ss15, MenuAssets.ss15 },
                                                          { MenuAssets.ss16, MenuAssets.ss16, MenuAssets.ss16 },
                                                          { MenuAssets.ss17, MenuAssets.ss17, MenuAssets.ss17 },
                                                          { MenuAssets.ss18, MenuAssets.ss18, MenuAssets.ss18 }
                                                        };
        FrameSprite[] menuButtons = new FrameSprite[buttons.length];
        FrameSprite[] thumbs = new FrameSprite[buttons.length];
        FrameSprite[] cursors = new FrameSprite[menuButtons.length];
        FrameSprite[] scope = new FrameSprite[menuButtons.length];

        for (int i = 0; i < menuButtons.length; i++)
        {
            // All four sprites of every entry get the same coordinates whatever i is; nothing in
            // this loop spreads the entries horizontally.
            menuButtons[i] = new FrameSprite(pages, buttons[i], new int[] {0, 0, 0}, new int[] {buttonTop, buttonTop, buttonTop}, new int[] {50, 100, 100}, 4);
            thumbs[i] = new FrameSprite(pages, thumbFrames, 51, thumbTop, 100, 5);
            // x is 44 - 3 = 41.
            scope[i] = new FrameSprite(pages, chapters, 44 - 3, barTop, 100, 3);
            cursors[i] = new FrameSprite(pages, scrub, 0, scrubTop, 100, 1);
        }

        setSpacing(48);
        // One button width plus 2 * getSpacing(). A 200-pixel button with a step of 48 gives 296.
        setInfoBoxMargin(MenuAssets.ss01.getWidth() + (2 * getSpacing()));
        setAnimated(true);

        register("group", group);
        register("mask", mask);
        register("plate", timeMarker);
        register("currentTimeText", currentTime);
        register("plateTimeText", plateContent);
        register("endTimeText", endTime);
        register("progressBar", timelineProgress);
        register("progressBarMask", progressBarMask);

        // pages is wrapped in a one-element array and cursors in a one-row two-dimensional array,
        // so readers of these keys get those shapes.
        register("pages", new RenderableItem[] {pages});
        register("cursors", new RenderableItem[][] {cursors});
        register("chapterHighlight", scope);
        register("buttons", menuButtons);
        register("thumbs", thumbs);

        // Entries 0 to 17 are written out by hand, each as thumbnail, highlight, button, cursor.
        // If the number of button rows changes, this list must be edited to match.
        register("glyphs", new RenderableItem[] {root, group, mask, menuTrack, arrowRight, arrowLeft, pages, timeMarker, timelineBarTrack, timelineProgress, progressBarMask, plateContent, currentTime, endTime, thumbs[0], scope[0], menuButtons[0], cursors[0], thumbs[1], scope[1], menuButtons[1], cursors[1], thumbs[2], scope[2], menuButtons[2], cursors[2], thumbs[3], scope[3], menuButtons[3], cursors[3], thumbs[4], scope[4], menuButtons[4], cursors[4], thumbs[5], scope[5], menuButtons[5], cursors[5], thumbs[6], scope[6], menuButtons[6], cursors[6], thumbs[7], scope[7], menuButtons[7], cursors[7], thumbs[8], scope[8], menuButtons[8], cursors[8], thumbs[9], scope[9], menuButtons[9], cursors[9], thumbs[10], scope[10], menuButtons[10], cursors[10], thumbs[11], scope[11], menuButtons[11], cursors[11], thumbs[12], scope[12], menuButtons[12], cursors[12], thumbs[13], scope[13], menuButtons[13], cursors[13], thumbs[14], scope[14], menuButtons[14], cursors[14], thumbs[15], scope[15], menuButtons[15], cursors[15], thumbs[16], scope[16], menuButtons[16], cursors[16], thumbs[17], scope[17], menuButtons[17], cursors[17]});
    }
}
