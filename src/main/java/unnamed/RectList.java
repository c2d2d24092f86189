/*
 * Growable list of Box rectangles that reuses pooled objects: clear only resets the count and add
 * overwrites the next pooled Box, so a Box returned by get can change after clear and a later add.
 */
package unnamed;

class RectList {
    private int size = 0;
    private Box[] pool;
    
    RectList() {
        pool = new Box[20];
        
        int n = pool.length;
        for (int i = 0; i < n; i++) {
            pool[i] = new Box(0, 0, 0, 0);
        }
    }
    
    public void add(int x1, int y1, int x2, int y2) {
        ensureCapacity(size + 1);
        Box r = pool[size];
        r.x1 = x1;
        r.y1 = y1;
        r.x2 = x2;
        r.y2 = y2;
        size++;
    }
    
    public void clear() {
        size = 0;
    }
    
    public Box get(int index) {
        if (index >= 0 && index < getSize()) {
            return pool[index];
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
    
    public int getSize() {
        return size;
    }
    
    public boolean isEmpty() {
        return size == 0;
    }
    
    private void ensureCapacity(int capacity) {
        // Grows only when the requested capacity reaches the pool length: adding the 20th box asks
        // for 20, a pool of 20 is not larger, so the pool grows to 25.
        if (pool.length > capacity) return;
        
        Box[] newPool = new Box[capacity + 5];
        
        System.arraycopy(pool, 0, newPool, 0, pool.length);
        for (int i = pool.length, n = newPool.length; i < n; i++) {
            newPool[i] = new Box(0, 0, 0, 0);
        }
        
        pool = newPool;
    }
}
