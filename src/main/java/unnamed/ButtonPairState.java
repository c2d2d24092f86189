/*
 * Cross-fades two entries of the owner's "glyphs" list as the scroller position changes: positions
 * below 12 fade item A along the falling ramp with B hidden, and later positions fade B along the
 * rising ramp with A hidden. setActivePair must be called before scrolling so that both indices
 * point into the glyphs list.
 */
package unnamed;

/**
 * Manages two buttons on underlying scenes, making them to smoothly transform to each other.
 */
public class ButtonPairState extends SmoothScroller {
    protected final MenuScreen2 owner;
    
    protected int[] upRamp;
    protected int[] downRamp;
    
    protected int activeIndexA;    
    protected int activeIndexB;
    
    protected boolean reversed = false;
    protected RenderableItem[] segments;
    
    protected PlaybackListener context;

    public ButtonPairState(PlaybackListener context, MenuScreen2 owner) {
        super(context, 24);
        
        this.context = context;
        this.owner = owner;
        this.downRamp = AnimationFactory.interpolate(100, 0, 12);
        this.upRamp = AnimationFactory.interpolate(0, 100, 12);
        this.segments = owner.getItems("glyphs");
    }
    
    public void setActivePair(int a, int b) {
        this.activeIndexA = a;
        this.activeIndexB = b;
    }

    public void onPositionChanged(int i) {
        
        if (i < 12) {
            segments[activeIndexB].setOpacity(0);
            segments[activeIndexA].setOpacity(downRamp[i]);
        } else {
            segments[activeIndexA].setOpacity(0);
            segments[activeIndexB].setOpacity(upRamp[i - 12]);
        }
        
        
    }

    public void notifyEnd() {
        // When the run ends, the scroller is configured again with its last item index and the
        // context is then notified.
        configure(0, getItemCount() - 1, getItemCount() - 1, -1, false, 0);

        context.onItemChanged(this);
    }
}
