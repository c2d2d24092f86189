package unnamed;

/**
 * A rectangle held by its corners, x2 and y2 exclusive.
 */
class Box {
    int x1, y1, x2, y2;

    Box(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    boolean intersects(int left, int top, int right, int bottom) {
        return x1 < right && x2 > left && y1 < bottom && y2 > top;
    }

    /**
     * Grows this box in place to cover the given one as well.
     */
    void union(int left, int top, int right, int bottom) {
        x1 = Math.min(x1, left);
        y1 = Math.min(y1, top);
        x2 = Math.max(x2, right);
        y2 = Math.max(y2, bottom);
    }
}
