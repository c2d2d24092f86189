/*
 * Value-style labels for kinds of audio track: eight shared constants plus any instance built from
 * a string. Equality, hashing and printing all go through the label alone, so two separately
 * constructed instances with the same text compare equal and land in the same hash bucket.
 */
package unnamed;

public class AudioType {
    public static final AudioType normal = new AudioType("Normal");
    public static final AudioType commentary = new AudioType("Commentary");
    public static final AudioType pip = new AudioType("PiP");
    public static final AudioType trivia = new AudioType("Trivia");
    public static final AudioType descriptive = new AudioType("Descriptive");
    public static final AudioType score = new AudioType("Score");
    public static final AudioType noForced = new AudioType("NoForced");
    public static final AudioType noForcedDescriptive = new AudioType("NoForcedDescriptive");
    private final String label;

    
    public AudioType(String newLabel) {
        this.label = newLabel;
    }

    public boolean equals(Object other) {
        return other instanceof AudioType && ((AudioType)other).label.equals(label);
    }

    public int hashCode() {
        return this.label.hashCode();
    }

    public String toString() {
        return this.label;
    }
}
