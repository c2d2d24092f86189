/*
 * Loads one strip image from the BDMV/JAR/00000 folder under the bluray.vfs.root system property
 * and cuts two ClippedImage regions from it into static fields, so each new instance replaces
 * emptyFont and fontStrip. Callers can block until the image has loaded with waitLoaded and later
 * flush it with releaseImage.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * This class perform loading, preparation of fonts (if needed)
 * and provides methods to interact with a font strip and font assets.
 */
public class FontAssets {
    private Image stripImage;
    
    public static ClippedImage emptyFont;
    public static ClippedImage fontStrip;
    
    private static final File jarDirectory = new File(System.getProperty("bluray.vfs.root") 
            + File.separator + "BDMV" + File.separator + "JAR" + File.separator 
            + "00000");
    
    public FontAssets() {
        // Order matters: createFonts reads stripImage, so the image has to be requested first.
        loadFontStrip();
        createFonts();
        onInit();
    }
    
    public void waitLoaded() throws InterruptedException {
        ImageLoader.waitForImage(stripImage);
    }
    
    public void releaseImage() {
        ImageLoader.flushImage(stripImage);
    }
    
    public String[] getImageNames() {
        return new String[] {
                "font_strip_Composite1.png",	
        };
    }
    
    private void loadFontStrip() {
        String[] images = getImageNames();
        ImageLoader.setImageDirectory(jarDirectory);
        stripImage = ImageLoader.loadImage(images[0]);
    }
    
    private void createFonts() {
        emptyFont = new ClippedImage(
                stripImage, "empty", 0, 0, 0, 0);
        fontStrip = new ClippedImage(stripImage, "font_strip", 0, 0, 134, 18);
    }

    
    private void onInit() {

    }
}
