package unnamed;

/**
 * Per-frame value tables for effects.
 */
public final class AnimationFactory {
    /**
     * n values stepping linearly from from to to, both included; one value is just to.
     */
    public static int[] interpolate(int from, int to, int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++)
            values[i] = n == 1 ? to : from + (to - from) * i / (n - 1);
        return values;
    }
}
