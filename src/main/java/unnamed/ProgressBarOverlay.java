/*
 * Builds a timeline overlay in its constructor. A clipped group holds a plate, three empty time
 * text boxes, a bar image, and a fill sprite inside its own clip. Most of these are registered by
 * name with MenuScreen2.
 */
package unnamed;

public class ProgressBarOverlay extends MenuScreen2
{
	public ProgressBarOverlay(PlaybackListener listener)
	{
		super(listener);

    ClippedContainer mask = new ClippedContainer(listener, 0, 825, 1920, 370, 8);
    ItemGroup group = new ItemGroup(mask, 0, 825, 1920, 370, 8);

	ImageSprite plate=new ImageSprite(group, MenuSpriteSheet.ssTimelineTimeMarkerFilmSprite, 655, 938, 100, 3); 


    int x1=409;
    int x2=0;
    int x3=1413;

    // The current and remaining time texts share y 993 (938 + 55), while the plate text uses its
    // own y of 951.
    int y1 = 938 + 55;

    TextBox textCurr = new TextBox( group, ClockFontTables.metrics,   "", 1, x1, y1, 120, 44, 14);
    TextBox textPlate = new TextBox(group, ClockFontTables.metrics,    "", 1, x2, 951, 120-50, 44, 14);
    TextBox textRem =new TextBox( group, ClockFontTables.metrics,  "", 1, x3, y1, 120+10, 44, 14);
    ImageSprite imageSprite = new ImageSprite(group, MenuSpriteSheet.ssTimelineBarSprite, 388+1, 938+41, 100, 2);

    int x = 514;
    int y = 999;
    int w = 854+38;
    int h = 9;

    // The fill clip starts at 514 by 999 and is 892 wide (854 + 38) and 9 high, and the fill
    // sprite is placed at that same origin.
    ClippedContainer progressBar=new ClippedContainer(group, x, y, w, h, 8);

    ImageSprite timelineFillSprite=new ImageSprite(progressBar, MenuSpriteSheet.ssTimelineFillSprite, x, y, 2);


	register("group", group);
	register("plate", plate);
	register("currentTimeText", textCurr);
	register("plateTimeText", textPlate);
    register("endTimeText", textRem);
	register("progressBar", timelineFillSprite);
	register("progressBarMask", progressBar);

	register("glyphs",
		new RenderableItem[] {
			mask,
			group,
			plate,
			textCurr,
			textPlate,
            textRem,
            imageSprite,
			progressBar,
			timelineFillSprite
		});


	}

}
