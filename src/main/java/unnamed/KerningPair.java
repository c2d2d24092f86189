/*
 * Holds the kerning for one ordered character pair; getKerning returns it only on an exact first
 * and second match, and -1 otherwise.
 */
package unnamed;

/**
 * Defines kerning for a character pair.
 */
public class KerningPair {
    private char first;
    private char second;
    private int kerning;

    public KerningPair(char first, char second, int kerning) {
        this.first = first;
        this.second = second;
        this.kerning = kerning;
    }

    public int getKerning(char a, char b) {
        if (this.first == a && this.second == b) {
            return kerning;
        }
        return -1;
    }
}
