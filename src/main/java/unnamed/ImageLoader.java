package unnamed;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;

/**
 * Loads images from a root folder and waits for them with a MediaTracker.
 */
public class ImageLoader {
	private static MediaTracker tracker;
	private static File imageDir;

	/**
	 * Initialize MediaTracker - needed for later calls
	 */
	public static void initTracker(Component comp) {
		tracker = new MediaTracker(comp);
		// This resets imageDir, so setImageDirectory must be called after initTracker.
		imageDir = null;
	}
	
	/**
	 * Set the root folder to load images
	 */
	public static void setImageDirectory(File dir) {
		imageDir = dir;
	}
	
	public static void flushImage(Image image) {
		if (image != null) {
			image.flush();
		}
	}
	
	public static void waitForImage(Image image) {
		try {
			trackImage(image);
		} catch (InterruptedException ignore) {
			// The interrupt flag is restored so callers can still see the interruption.
			Thread.currentThread().interrupt();
		}
	}
	
	public static Image loadImage(String image) {
		File file;
		
		file = new File(imageDir, image);
			
		// A missing file is only logged, and an image is still created for the path.
		if (!file.exists()) {
			Logger.logObject(1, "Could not find image", image);
		}
		
		return Toolkit.getDefaultToolkit().createImage(file.toString());
	}
	
	private static Image trackImage(Image image) throws InterruptedException {
		// All images share ID 0 and waitForAll waits for every tracked image, so initTracker must
		// run first.
		tracker.addImage(image, 0);
		tracker.waitForAll();
		tracker.removeImage(image, 0);
		
		return image;
	}
}
