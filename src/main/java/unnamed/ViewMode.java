/*
 * Value type for a viewing mode identified by its label. Equality and hashing use only the label,
 * so new ViewMode("Full") equals FULL and gives the same hash code.
 */
package unnamed;

public class ViewMode {
    public static final ViewMode FULL = new ViewMode("Full");
    public static final ViewMode NARRATIVE = new ViewMode("Narrative");
    public static final ViewMode HYBRID = new ViewMode("Hybrid");
    public static final ViewMode SDH = new ViewMode("Sdh");

    private final String label;

    public ViewMode(String label) {
        this.label = label;
    }

    public int hashCode() {
        return label.hashCode();
    }

    public boolean equals(Object obj) {
        return obj instanceof ViewMode
                && ((ViewMode) obj).label.equals(label);
    }

    public String toString() {
        return label;
    }
}
