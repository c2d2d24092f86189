package unnamed;

/**
 * The effects the pages fetch by name, each bound to the frame scheduler. Every call makes a new
 * effect, as a page keeps one per row or button. The fades ramp the target's opacity; slides and
 * scales move or size it by the tables the page sets; "Empty" changes nothing.
 */
public class Scene {
    private PlaybackListener listener;

    public Scene(PlaybackListener listener) {
        this.listener = listener;
    }

    public SlideAnimation getEffect(String name) {
        if (name.startsWith("Scale"))
            return new SlideAnimation(listener, 10);
        SlideAnimation effect = new SlideAnimation(listener, name.equals("Empty") ? 1 : 24);
        if (name.equals("FadeIn"))
            effect.setValues(AnimationFactory.interpolate(0, 100, 24));
        else if (name.equals("FadeOut"))
            effect.setValues(AnimationFactory.interpolate(100, 0, 24));
        return effect;
    }
}
