/*
 * Builds a centered overlay of eighteen screen images, all drawn at one position inside a padded
 * group, and registers them under three names. The position is fixed at construction from the
 * first image's size. Each image is wrapped in its own three-frame animation, and the
 * registrations let the parent screen reach the group alone, the images alone, or both together.
 */
package unnamed;

public class ButtonLayoutScreen extends MenuScreen2{
	
	
	public ButtonLayoutScreen(PlaybackListener l)
	{
		super(l);
		
		// Centers the image on a 1920 by 1080 screen: a 1200 by 600 image gives sx = (1920 - 1200)
		// / 2 = 360 and sy = (1080 - 600) / 2 = 240.
		int sx = (1920 - MenuAssets.ss01.getWidth()) / 2;
		int sy = (1080 - MenuAssets.ss01.getHeight()) / 2;
		
		// The group box extends 30 pixels beyond the image on every side, so it is 60 wider and 60
		// taller than the image.
		ItemGroup group = new ItemGroup(l, sx-30, sy-30, MenuAssets.ss01.getWidth()+60, MenuAssets.ss01.getHeight()+60, 106);
		// Each animation plays an empty frame and then the same image twice, at the shared
		// top-left corner; the last argument rises from 4 here to 11 at ss08.
		FrameAnimation ss01 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss01, MenuAssets.ss01}, sx, sy, 100, 4);
		FrameAnimation ss02 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss02, MenuAssets.ss02}, sx, sy, 100, 5);
		FrameAnimation ss03 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss03, MenuAssets.ss03}, sx, sy, 100, 6);
		FrameAnimation ss04 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss04, MenuAssets.ss04}, sx, sy, 100, 7);
		FrameAnimation ss05 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss05, MenuAssets.ss05}, sx, sy, 100, 8);
		FrameAnimation ss06 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss06, MenuAssets.ss06}, sx, sy, 100, 9);
		FrameAnimation ss07 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss07, MenuAssets.ss07}, sx, sy, 100, 10);
		FrameAnimation ss08 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss08, MenuAssets.ss08}, sx, sy, 100, 11);
		
		// From here on every animation takes 11 as its last argument, the same value as ss08.
		FrameAnimation ss09 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss09, MenuAssets.ss09}, sx, sy, 100, 11);
		FrameAnimation ss10 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss10, MenuAssets.ss10}, sx, sy, 100, 11);
		FrameAnimation ss11 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss11, MenuAssets.ss11}, sx, sy, 100, 11);
		FrameAnimation ss12 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss12, MenuAssets.ss12}, sx, sy, 100, 11);
		FrameAnimation ss13 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss13, MenuAssets.ss13}, sx, sy, 100, 11);
		FrameAnimation ss14 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss14, MenuAssets.ss14}, sx, sy, 100, 11);
		FrameAnimation ss15 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss15, MenuAssets.ss15}, sx, sy, 100, 11);
		FrameAnimation ss16 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss16, MenuAssets.ss16}, sx, sy, 100, 11);
		FrameAnimation ss17 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss17, MenuAssets.ss17}, sx, sy, 100, 11);
		FrameAnimation ss18 = new FrameAnimation(group, new ClippedImage[]{MenuAssets.empty, MenuAssets.ss18, MenuAssets.ss18}, sx, sy, 100, 11);
		
		register("group", group);
		// Lists all eighteen animations without the group, in order ss01 to ss18.
		register("buttons", new RenderableItem[]{
				ss01,ss02,ss03,ss04,ss05,ss06,ss07,ss08,ss09,ss10,ss11,ss12,ss13, ss14,ss15,ss16,ss17,ss18});
		
		// Holds the group first, followed by the same eighteen animations, so one name covers the
		// whole overlay.
		register("glyphs", new RenderableItem[]{group, ss01,ss02,ss03,ss04,ss05,ss06,ss07,ss08,ss09,ss10,ss11,ss12,ss13, ss14,ss15,ss16,ss17,ss18});
	}
	
	
}
