package unnamed;

/**
 * This is a class which represents animation formed by frames of unequal size and positions.
 * All updates of such animation is performed with {@link #setState(int)}. 
 * Note the state is the same as frame number.
 */
public class FrameAnimation extends ImageSprite implements Drawable {
    /**
     * These arrays are indexed by frame number, and each must have frames.length entries.
     */
    private ClippedImage[] frames;
    private int[] offsetsX;
    private int[] offsetsY;
    private int[] widths;
    private int[] heights;
    private int[] opacities;
    private int frameIndex;

    public FrameAnimation(Canvas parent, ClippedImage[] frames,
            int[] x, int[] y,
            int[] widths, int[] heights,
            int[] opacities, int layer) {
        // The initial image and geometry come from frame 0, so an empty frames array throws here.
        super(parent, frames[0], x[0], y[0], widths[0], heights[0], opacities[0], layer);
        
        this.frames = frames;
        // Positions are kept relative to frame 0. For x {10, 14, 8}, the offsets are {0, 4, -2}.
        this.offsetsX = toOffsets(x);
        this.offsetsY = toOffsets(y);
        this.widths = widths;
        this.heights = heights;
        this.opacities = opacities;
        
        frameIndex = 0;
    }
    
    public FrameAnimation(Canvas parent, ClippedImage[] frames,
            int[] x, int[] y, int[] opacities, int layer) {
        this(parent, frames, x, y, 
                fill(-1, frames.length), 
                fill(-1, frames.length), 
                opacities, 
                layer);
    }

    public FrameAnimation(Canvas parent, ClippedImage[] frames,
            int x, int y, int opacity, int layer) {
        this(parent, frames, fill(x, frames.length), 
                fill(y, frames.length), 
                fill(opacity, frames.length),
                layer);
    }
    
    /**
     * Asking for the current state does nothing. There is no range check, so an out-of-range
     * number throws in showFrame.
     */
    public void setState(int stateNum) {
        if (frameIndex == stateNum) return;

    	showFrame(stateNum);
    }
    
    public int getState() {
        return frameIndex;
    }
    
    public int getCount() {
        return frames.length;
    }
    
    /**
     * Writes value into every opacities entry. Because showFrame passes opacities[i] to
     * super.setOpacity, every later frame switch reapplies this opacity.
     */
    public void setOpacity(int value) {
        int n = opacities.length;
        for (int i = 0; i < n; i++) {
            opacities[i] = value;
        }
        
        super.setOpacity(value);
    }
    
    
    private void showFrame(int i) {
        // Removes the current frame's offset to recover the base position. With base x 100, frame
        // 1 (offset 4) is at 104, and switching to frame 2 (offset -2) gives 98.
        int currentX = getX() - offsetsX[frameIndex];
        int currentY = getY() - offsetsY[frameIndex];
        frameIndex = i;
        setImage(frames[i]);
        setBounds(currentX + offsetsX[i], currentY + offsetsY[i], widths[i], heights[i]);
        
        // Calls super.setOpacity directly so the override does not rewrite the opacities array.
        super.setOpacity(opacities[i]);
    }

    protected static int[] fill(int what, int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = what;
        }
        return result;
    }

    private static int[] toOffsets(int[] positions) {
        int[] result = new int[positions.length];
        int firstValue = positions[0];
        for (int i = 0; i < result.length; i++) {
            result[i] = positions[i] - firstValue;
        }
        
        return result;
    }
}
