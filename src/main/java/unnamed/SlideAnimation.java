package unnamed;

/**
 * An effect of a fixed number of frames on one target. Each frame moves the target to the frame's
 * x and y, sets its opacity and sizes it, from whichever tables are set.
 */
public class SlideAnimation extends SmoothScroller {
    private RenderableItem target;
    private int[] offsets;
    private int[] horizontalOffsets;
    private int[] values;
    private int[] scaleX;
    private int[] scaleY;

    protected SlideAnimation() {
        this(null, 0);
    }

    public SlideAnimation(PlaybackListener scheduler, int frames) {
        super(scheduler, frames);
    }

    public void setTarget(RenderableItem target) {
        this.target = target;
    }

    public void setOffsets(int[] offsets) {
        this.offsets = offsets;
    }

    public void setHorizontalOffsets(int[] offsets) {
        this.horizontalOffsets = offsets;
    }

    public void setValues(int[] values) {
        this.values = values;
    }

    public void setScaleX(int[] widths) {
        this.scaleX = widths;
    }

    public void setScaleY(int[] heights) {
        this.scaleY = heights;
    }

    public void onItemSelected(int position) {
    }

    public void onPositionChanged(int frame) {
        if (target == null)
            return;
        if (offsets != null || horizontalOffsets != null)
            target.setPosition(horizontalOffsets != null ? horizontalOffsets[frame] : target.getX(),
                    offsets != null ? offsets[frame] : target.getY());
        if (values != null)
            target.setOpacity(values[frame]);
        if (scaleX != null && target instanceof ImageSprite)
            ((ImageSprite) target).setSize(scaleX[frame], scaleY[frame]);
    }
}
