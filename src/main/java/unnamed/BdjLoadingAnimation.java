/*
 * Loads one composite sprite sheet and cuts it into named 200 by 88 frames kept in static fields,
 * so each new instance replaces the frames that every user of the class shares. The constructor
 * loads, then cuts frames, then runs the setup hook, in that order, because the frames clip the
 * sheet that loading assigns. Starting and stopping only pass the sheet to ImageLoader to wait on
 * or to flush.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public class BdjLoadingAnimation
{
	protected Image sheet;
	
	public static ClippedImage empty;
	
	public static ClippedImage f00, f01, f02, f03, f04, f05, f06, f07, f08, f09, f10, f11, f12, f13, f14;
	
	/**
	 * The path is built from the VFS root system property; if that property is unset, string
	 * concatenation makes the path begin with the text null.
	 */
	protected final static File animationDir = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "88888");

	public BdjLoadingAnimation()
	{
		this.loadImages();
		
		this.createFrames();
		
		this.setup();
	}
	
	public void startAnimation() throws InterruptedException
	{
		ImageLoader.waitForImage(this.sheet);
	}

	public void stopAnimation()
	{
		ImageLoader.flushImage(this.sheet);
	}
	
	/*
	 * Steps
	 */
	
	protected void loadImages()
	{
		// Set first so the bare file name on the next line is resolved against the animation
		// directory.
		ImageLoader.setImageDirectory(animationDir);

		this.sheet = ImageLoader.loadImage("LoadingComposite1.png");
	}
	
	protected void createFrames()
	{
		// Frames sit on a grid of five 200-pixel columns and three 88-pixel rows, but not in frame
		// order: row y 176 holds f06, f07 and f08, then f05, then f14.
		BdjLoadingAnimation.empty = new ClippedImage(this.sheet, "empty", 0, 0, 0, 0);
		
		BdjLoadingAnimation.f00 = new ClippedImage(this.sheet, "BD_J_load_00", 0, 0, 200, 88);
		
		BdjLoadingAnimation.f01 = new ClippedImage(this.sheet, "BD_J_load_01", 200, 0, 200, 88);
		
		BdjLoadingAnimation.f02 = new ClippedImage(this.sheet, "BD_J_load_02", 400, 0, 200, 88);
		
		BdjLoadingAnimation.f03 = new ClippedImage(this.sheet, "BD_J_load_03", 600, 0, 200, 88);
		
		BdjLoadingAnimation.f04 = new ClippedImage(this.sheet, "BD_J_load_04", 800, 0, 200, 88);
		
		BdjLoadingAnimation.f05 = new ClippedImage(this.sheet, "BD_J_load_05", 600, 176, 200, 88);
		
		BdjLoadingAnimation.f06 = new ClippedImage(this.sheet, "BD_J_load_06", 0, 176, 200, 88);
		
		BdjLoadingAnimation.f07 = new ClippedImage(this.sheet, "BD_J_load_07", 200, 176, 200, 88);
		
		BdjLoadingAnimation.f08 = new ClippedImage(this.sheet, "BD_J_load_08", 400, 176, 200, 88);
		
		BdjLoadingAnimation.f09 = new ClippedImage(this.sheet, "BD_J_load_09", 0, 88, 200, 88);
	
		BdjLoadingAnimation.f10 = new ClippedImage(this.sheet, "BD_J_load_10", 200, 88, 200, 88);
		
		BdjLoadingAnimation.f11 = new ClippedImage(this.sheet, "BD_J_load_11", 400, 88, 200, 88);
		
		BdjLoadingAnimation.f12 = new ClippedImage(this.sheet, "BD_J_load_12", 600, 88, 200, 88);
		
		BdjLoadingAnimation.f13 = new ClippedImage(this.sheet, "BD_J_load_13", 800, 88, 200, 88);
		
		BdjLoadingAnimation.f14 = new ClippedImage(this.sheet, "BD_J_load_14", 800, 176, 200, 88);
	}
	
	/**
	 * Empty hook that the constructor runs last, after the frames exist, for subclasses to
	 * override.
	 */
	protected void setup()
	{
		// override
	}
}
