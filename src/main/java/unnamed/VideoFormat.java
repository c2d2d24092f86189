/*
 * A named video format whose equality depends only on its label. The constants are ordinary
 * instances, so a new format with the same label equals one of them.
 */
package unnamed;

public class VideoFormat {
    public static final VideoFormat HD = new VideoFormat("HD");
    public static final VideoFormat HDR10_PLUS = new VideoFormat("HDR10 Plus");
    public static final VideoFormat HD_DOLBY = new VideoFormat("HD Dolby");
    public static final VideoFormat HD_DOLBY_10PLUS = new VideoFormat("HD Dolby and 10Plus");
    public static final VideoFormat HD_3D = new VideoFormat("HD_3D");
    public static final VideoFormat SD_16_9 = new VideoFormat("SD 16:9");
    public static final VideoFormat SD_4_3 = new VideoFormat("SD 4:3");

    private final String label;

    public VideoFormat(String label) {
        this.label = label;
    }

    public boolean equals(Object o)
    {
    	// Because the labels are compared, new VideoFormat("HD") equals HD even though it is a
    	// separate object.
    	return (o instanceof VideoFormat) && ((VideoFormat)o).label.equals(label);
    }
    
    public int hashCode()
    {
    	// Uses the label's hash, so it agrees with equals when formats are used as map keys.
    	return label.hashCode();
    }
    
    public String toString()
    {
    	return label;
    }
}
