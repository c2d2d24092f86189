/*
 * Drives one menu page's visuals. It pulls named item groups out of a registered screen and puts
 * buttons into state 0, 1 or 2 as the cursor moves, running show, hide, per-column slide and
 * per-button scale animations along the way. A navigator calls activate to show the page,
 * setSelection, moveFocus or shiftFocus as the selection changes, and hide to dismiss it. Each
 * change to state 0 or 1 restarts a one-second timer on the host. When it fires, refresh shows the
 * descriptor box for the last index, but only if the host's current navigator still uses this
 * page.
 */
package unnamed;

public class MenuPage implements Refreshable {
    /**
     * Used instead of showEffect once the host reports that it has ended.
     */
    protected SlideAnimation defaultTransition;
    protected BaseMenuXlet xlet;

    public final MenuScreen2 page;
    public final RenderableItem[] buttons;
    public final RenderableItem[][] subItems;
    public final RenderableItem[] highlights;
    public final RenderableItem[] firstLines;
    public final RenderableItem[] selectors;
    public final RenderableItem[] altSelectors;
    public final RenderableItem[] secondLines;
    public final RenderableItem[] focusBoxes;
    public final RenderableItem[] thirdLines;
    public final RenderableItem backdrop;
    public final RenderableItem menuBackdrop;
    /**
     * Boxes indexed like the buttons; at most one is shown, and only after the timer delay.
     */
    protected RenderableItem[] descriptorBoxes;
    public final ComponentRegistry2 layoutSource;

    public SlideAnimation[] enterEffects;
    public SlideAnimation[] exitEffects;
    public SlideAnimation[] enterScaleUp;
    public SlideAnimation[] exitScaleDown;

    public SlideAnimation showEffect;
    public SlideAnimation hideEffect;

    public BaseScreen2 showSlide;
    public BaseScreen hideSlide;

    /**
     * Per-frame backdrop y positions, built only when setInTransition is given "SlideIn"; the last
     * entry is the resting position.
     */
    public int[] slideInOffsets;
    public int[] slideOutOffsets;

    /**
     * Per-frame backdrop x positions for the horizontal slides, built the same way as the vertical
     * tables.
     */
    public int[] slideInHorizontalOffsets;
    public int[] slideOutHorizontalOffsets;

    /**
     * One row of 10 widths or heights per button, filled by prepareScaleUp and prepareScaleDown.
     */
    public int[][] scaleUpX;
    public int[][] scaleUpY;
    public int[][] scaleDownX;
    public int[][] scaleDownY;

    /**
     * Index whose descriptor box the timer will show, set by scheduleFocus and read by the
     * descriptor methods.
     */
    protected int activeIndex = 0;

    public MenuPage(ComponentRegistry2 layout, int index, BaseMenuXlet host) {
        xlet = host;
        layoutSource = layout;
        // Every item field below is looked up on this screen by the names its constructor
        // registered, such as "buttons", "group" and "glyphs".
        page = layout.getComponent(index);
        buttons = page.getItems("buttons");
        subItems = page.getButtonGrid();
        backdrop = page.getItem("group");
        menuBackdrop = page.getItem("menuBackground");
        highlights = page.getItems("chapterHighlight");
        focusBoxes = page.getItems("pages");
        thirdLines = page.getItems("subtitleIndicators");
        descriptorBoxes = page.getItems("descriptorBoxes");
        // Descriptor boxes start hidden, so none shows before the first timer fires.
        clearDescriptors();
        // firstLines and selectors both read "audioIndicators", and thirdLines and altSelectors
        // both read "subtitleIndicators", so each pair refers to the same items.
        firstLines = page.getItems("audioIndicators");
        selectors = page.getItems("audioIndicators");
        altSelectors = page.getItems("subtitleIndicators");
        secondLines = page.getItems("thumbs");
        // Fades are the default. The offset tables are only built for the slide names, so after
        // these two calls they are still null.
        setInTransition("FadeIn");
        setOutTransition("FadeOut");
        defaultTransition = new SilentSlider(this, host.getPlaybackListener(), 1);
    }

    /**
     * Order matters here. Every button is first put in state 0, which also runs any exit effects.
     * Then only index gets state 1, and the show effect runs last.
     */
    public void activate(int index) {
        setVisible(true);
        setSelection(0);
        applyState(index, 1);
        applyShowEffect();
    }

    public void select(int index) {
        activate(index);
    }

    /**
     * The last scheduled descriptor is hidden first. Cancelling the pending timer at the end stops
     * refresh from showing a descriptor again after the page is gone.
     */
    public void hide() {
        hideCurrentDescriptor();
        applyHideEffect();
        setVisible(false);
        xlet.cancel(this);
    }

    /**
     * When the index is unchanged, only state 1 is applied, so the button is not sent through
     * state 0 and its exit effects do not run.
     */
    public void setSelection(int oldIndex, int newIndex) {
        if (oldIndex != newIndex) {
            applyState(oldIndex, 0);
            applyState(newIndex, 1);
        } else {
            applyState(newIndex, 1);
        }
    }

    public void markFocused(int index) {
        applyState(index, 2);
    }

    /**
     * State 2 runs neither enter nor exit effects, and applyState leaves the descriptor timer
     * alone for it; only the old index's change to 0 restarts the timer.
     */
    public void moveFocus(int oldIndex, int newIndex) {
        applyState(oldIndex, 0);
        applyState(newIndex, 2);
    }

    public void shiftFocus(int oldIndex, int newIndex) {
        applyState(oldIndex, 2);
        applyState(newIndex, 1);
    }

    /**
     * The visible flag is passed to setSelected on every "glyphs" item, so selected here means
     * shown.
     */
    public void setVisible(boolean visible) {
        RenderableItem[] items = page.getItems("glyphs");
        for (RenderableItem item : items) {
            item.setSelected(visible);
        }
    }

    /**
     * Applies the same state to each button index from 0 to buttons.length - 1, running that
     * state's effects for each one.
     */
    public void setSelection(int state) {
        int count = buttons.length;
        for (int i = 0; i < count; i++) {
            applyState(i, state);
        }
    }

    protected RenderableItem[] getSelectorItems() {
        return buttons;
    }

    /**
     * The first matching case wins: host ended, then showSlide, then a BaseScreen2 showEffect,
     * then a plain showEffect aimed at the backdrop.
     */
    protected void applyShowEffect() {
        // Once the host has ended, the backdrop jumps straight to the last entry of each slide
        // table, its resting position, and the default transition runs instead of the configured
        // one.
        if (xlet.isEnded()) {
            defaultTransition.setTarget(backdrop);
            if (slideInOffsets != null)
                backdrop.setPosition(backdrop.getX(), slideInOffsets[slideInOffsets.length - 1]);
            if (slideInHorizontalOffsets != null)
                backdrop.setPosition(slideInHorizontalOffsets[slideInHorizontalOffsets.length - 1], backdrop.getY());
            prepareEffect(defaultTransition);
            return;
        }
        if (showSlide != null) {
            if (backdrop != null) {
                showSlide.setup(page, getSelectorItems());
                showSlide.build();
                prepareEffect(showSlide);
            }
            return;
        }
        // A BaseScreen2 show effect is only set up and built here; unlike showSlide, it is not
        // passed to prepareEffect.
        if (showEffect instanceof BaseScreen2) {
            if (backdrop != null) {
                ((BaseScreen2) showEffect).setup(page, getSelectorItems());
                ((BaseScreen2) showEffect).build();
            }
            return;
        }
        if (backdrop != null) {
            showEffect.setTarget(backdrop);
            if (slideInOffsets != null)
                showEffect.setOffsets(slideInOffsets);
            if (slideInHorizontalOffsets != null)
                showEffect.setHorizontalOffsets(slideInHorizontalOffsets);
            prepareEffect(showEffect);
        }
    }

    /**
     * Follows the same case order as applyShowEffect, but with no ended-host case and using the
     * slide-out tables.
     */
    protected void applyHideEffect() {
        if (hideSlide != null) {
            if (backdrop != null) {
                hideSlide.setup(page, getSelectorItems());
                hideSlide.build();
                prepareEffect(hideSlide);
            }
            return;
        }
        if (hideEffect instanceof BaseScreen) {
            if (backdrop != null) {
                ((BaseScreen) hideEffect).setup(page, getSelectorItems());
                ((BaseScreen) hideEffect).build();
            }
            return;
        }
        if (backdrop != null) {
            hideEffect.setTarget(backdrop);
            if (slideOutOffsets != null)
                hideEffect.setOffsets(slideOutOffsets);
            if (slideOutHorizontalOffsets != null)
                hideEffect.setHorizontalOffsets(slideOutHorizontalOffsets);
            prepareEffect(hideEffect);
        }
    }

    /**
     * index is the column used in every grid row. One effect per row is targeted at that
     * cell; a row too short to have it is passed over.
     */
    protected void runEnterEffects(int index) {
        if (enterEffects == null || subItems == null) {
            return;
        }

        for (int i = 0; i < subItems.length; i++) {
            if (getSubItem(i, index) != null) {
                // setItemInTransition creates one effect per grid row, so row i uses effect i
                // whenever the arrays come from there.
                enterEffects[i].setTarget(subItems[i][index]);
                enterEffects[i].start();
            }
        }
    }

    /**
     * Mirror of runEnterEffects, using the exit effect for each row at column index.
     */
    protected void runExitEffects(int index) {
        if (exitEffects == null || subItems == null) {
            return;
        }

        for (int i = 0; i < subItems.length; i++) {
            if (getSubItem(i, index) != null) {
                exitEffects[i].setTarget(subItems[i][index]);
                exitEffects[i].start();
            }
        }
    }

    /**
     * Scales up the button at index. An index past the end of buttons, or a null button, is
     * skipped.
     */
    protected void runEnterScale(int index) {
        if (enterScaleUp == null || buttons == null) {
            return;
        }

        // setItemInEffect sizes enterScaleUp and both scale tables to buttons.length, so this
        // bound also covers them.
        if (index < buttons.length && buttons[index] != null) {
            enterScaleUp[index].setTarget(buttons[index]);
            enterScaleUp[index].setScaleX(scaleUpX[index]);
            enterScaleUp[index].setScaleY(scaleUpY[index]);
            enterScaleUp[index].start();
        }
    }

    protected void runExitScale(int index) {
        if (exitScaleDown == null || buttons == null) {
            return;
        }

        if (index < buttons.length && buttons[index] != null) {
            exitScaleDown[index].setTarget(buttons[index]);
            exitScaleDown[index].setScaleX(scaleDownX[index]);
            exitScaleDown[index].setScaleY(scaleDownY[index]);
            exitScaleDown[index].start();
        }
    }

    /**
     * Calls getEffect once for each grid row and stores the results, so each row has its own slot
     * for the named effect.
     */
    public void setItemInTransition(String effectName) {
        if (subItems == null) {
            return;
        }

        enterEffects = new SlideAnimation[subItems.length];
        for (int i = 0; i < enterEffects.length; i++) {
            enterEffects[i] = layoutSource.getRootContainer().getEffect(effectName);
        }
    }

    public void setItemOutTransition(String effectName) {
        if (subItems == null) {
            return;
        }

        exitEffects = new SlideAnimation[subItems.length];
        for (int i = 0; i < exitEffects.length; i++) {
            exitEffects[i] = layoutSource.getRootContainer().getEffect(effectName);
        }
    }

    /**
     * Each button gets a 10-frame scale-up from 70% to full size. For example, width 200 gives
     * interpolate(140, 200, 10).
     */
    public void setItemInEffect(String effectName) {
        if (buttons == null) {
            return;
        }

        enterScaleUp = new SlideAnimation[buttons.length];
        scaleUpX = new int[buttons.length][10];
        scaleUpY = new int[buttons.length][10];

        for (int i = 0; i < enterScaleUp.length; i++) {
            enterScaleUp[i] = layoutSource.getRootContainer().getEffect(effectName);
            prepareScaleUp(10, i, 0.7);
        }
    }

    /**
     * Each button gets a 10-frame scale-down from full size to 70%. For example, height 50 gives
     * interpolate(50, 35, 10).
     */
    public void setItemOutEffect(String effectName) {
        if (buttons == null) {
            return;
        }

        exitScaleDown = new SlideAnimation[buttons.length];
        scaleDownX = new int[buttons.length][10];
        scaleDownY = new int[buttons.length][10];

        for (int i = 0; i < exitScaleDown.length; i++) {
            exitScaleDown[i] = layoutSource.getRootContainer().getEffect(effectName);
            prepareScaleDown(10, i, 0.7);
        }
    }

    /**
     * Rows hold 10 values, matching the 10 frames passed in by setItemInEffect.
     */
    protected void prepareScaleUp(int totalFrames, int index, double startScale) {
        int[] scaleX = AnimationFactory.interpolate((int) (buttons[index].getWidth() * startScale), buttons[index].getWidth(), totalFrames);
        int[] scaleY = AnimationFactory.interpolate((int) (buttons[index].getHeight() * startScale), buttons[index].getHeight(), totalFrames);
        for (int i = 0; i < totalFrames; i++) {
            scaleUpX[index][i] = scaleX[i];
            scaleUpY[index][i] = scaleY[i];
        }
    }

    /**
     * The width and height tables each run from the button's full size down to endScale of it.
     */
    protected void prepareScaleDown(int totalFrames, int index, double endScale) {
        int[] scaleX = AnimationFactory.interpolate(buttons[index].getWidth(), (int) (buttons[index].getWidth() * endScale), 10);
        int[] scaleY = AnimationFactory.interpolate(buttons[index].getHeight(), (int) (buttons[index].getHeight() * endScale), 10);
        for (int i = 0; i < totalFrames; i++) {
            scaleDownX[index][i] = scaleX[i];
            scaleDownY[index][i] = scaleY[i];
        }
    }

    // Runs the per-state effects and puts the button, its grid items and the descriptor boxes into the given state
    protected void applyState(int index, int state) {
        // This check runs before setState below, so getState still reports the button's previous
        // state. A move from state 2 to state 1 therefore runs no enter effects or scale-up.
        if (enterEffects != null && state == 1 && getItem(index).getState() != 2) {
            runEnterEffects(index);
        }
        // Exit effects and scale-down run on every change to state 0, even for a button already at
        // 0. activate's setSelection(0) therefore runs them for all buttons.
        if (exitEffects != null && state == 0) {
            runExitEffects(index);
        }
        if (enterScaleUp != null && state == 1 && getItem(index).getState() != 2) {
            runEnterScale(index);
        }
        if (exitScaleDown != null && state == 0) {
            runExitScale(index);
        }
        // Indexes past the button list still update grid items and descriptors below.
        if (index < buttons.length) {
            getItem(index).setState(state);
        }
        // The grid item in column index of every row takes the same state; rows too short to have
        // that column are skipped.
        if (subItems != null) {
            for (int i = 0; i < subItems.length; i++) {
                if (getSubItem(i, index) != null) {
                    getSubItem(i, index).setState(state);
                }
            }
        }
        // For states 0 and 1, every descriptor box is hidden and the one-second timer restarts for
        // this index. State 2 leaves both the descriptors and the timer unchanged.
        if (descriptorBoxes != null && state != 2) {
            for (int i = 0; i < descriptorBoxes.length; i++) {
                if (descriptorBoxes[i] != null) {
                    descriptorBoxes[i].setSelected(false);
                }
            }
            scheduleFocus(index);
        }
    }

    /**
     * Returns null when row or column is out of range, which the callers use to skip short rows.
     */
    protected Toggleable getSubItem(int row, int column) {
        if (row < subItems.length && column < subItems[row].length) {
            return (Toggleable) subItems[row][column];
        }
        return null;
    }

    /**
     * Returns 0 rather than failing when the screen has no "buttons" list.
     */
    public int getEntryCount() {
        if (buttons == null) {
            return 0;
        }
        return buttons.length;
    }

    protected Toggleable getItem(int index) {
        return (Toggleable) buttons[index];
    }

    protected RenderableItem getHighlight(int index) {
        return highlights[index];
    }

    protected RenderableItem getSelector(String selector) {
        return page.getItem(selector);
    }

    /**
     * Only the selector at selectedView gets state 1 and all others get 0. An out-of-range value
     * leaves them all at 0.
     */
    public void setSelectorIndex(int selectedView) {
        int selectorCount = selectors.length;
        for (int i = 0; i < selectorCount; i++) {
            ((Toggleable) selectors[i]).setState(selectedView == i ? 1 : 0);
        }
    }

    /**
     * Same as setSelectorIndex, but for the altSelectors list.
     */
    public void setAltSelectorIndex(int selectedView) {
        int altSelectorCount = altSelectors.length;
        for (int i = 0; i < altSelectorCount; i++) {
            ((Toggleable) altSelectors[i]).setState(selectedView == i ? 1 : 0);
        }
    }

    protected void prepareEffect(SlideAnimation effect) {
        // Plays the whole effect. For example, 8 frames gives animate(0, 7, 7).
        int range = effect.getItemCount() - 1;
        effect.animate(0, range, range);
        // For a ButtonGroupLayout effect that has buttons, its layout is applied after the
        // animation is set up.
        if (effect instanceof ButtonGroupLayout && ((ButtonGroupLayout) effect).buttons != null) {
            ((ButtonGroupLayout) effect).applyLayout();
        }
    }

    /**
     * Looks up the show effect by name and builds a slide table with one entry per effect frame.
     * "SlideIn" moves the backdrop from getShowStartY up to its own y. "SlideInHorizontal" starts
     * one backdrop width to the right, so a backdrop at x 0, width 1920 gives interpolate(1920, 0,
     * frames).
     */
    public void setInTransition(String effectName) {
        showEffect = layoutSource.getRootContainer().getEffect(effectName);
        if (backdrop != null) {
            if (effectName.equals("SlideIn")) {
                slideInOffsets = AnimationFactory.interpolate(getShowStartY(), getBackdropY(), showEffect.getItemCount());
            } else if (effectName.equals("SlideInHorizontal")) {
                slideInHorizontalOffsets = AnimationFactory.interpolate(backdrop.getX() + backdrop.getWidth(), backdrop.getX(), showEffect.getItemCount());
            }
        }
    }

    /**
     * Reverse of setInTransition: the tables run from the backdrop's own position out to below it,
     * or one width to the right.
     */
    public void setOutTransition(String effectName) {
        hideEffect = layoutSource.getRootContainer().getEffect(effectName);
        if (backdrop != null) {
            if (effectName.equals("SlideOut")) {
                slideOutOffsets = AnimationFactory.interpolate(getBackdropY(), getShowStartY(), hideEffect.getItemCount());
            } else if (effectName.equals("SlideOutHorizontal")) {
                slideOutHorizontalOffsets = AnimationFactory.interpolate(backdrop.getX(), backdrop.getX() + backdrop.getWidth(), hideEffect.getItemCount());
            }
        }
    }

    /**
     * The slide starts just below the backdrop, lowered by the menu background's height if there
     * is one, else by the backdrop's own height. For example, a backdrop at y 940 with height 140
     * gives 1080, so SlideIn runs from 1080 up to 940.
     */
    protected int getShowStartY() {
        if (menuBackdrop != null) {
            return backdrop.getY() + menuBackdrop.getHeight();
        }
        return backdrop.getY() + backdrop.getHeight();
    }

    protected int getBackdropY() {
        return backdrop.getY();
    }

    public void clearDescriptors() {
        if (descriptorBoxes == null)
            return;
        for (int i = 0; i < descriptorBoxes.length; i++) {
            if (descriptorBoxes[i] != null) {
                descriptorBoxes[i].setSelected(false);
            }
        }
    }

    /**
     * Hides only the box at activeIndex, the index given to the last scheduleFocus.
     */
    protected void hideCurrentDescriptor() {
        if (descriptorBoxes == null)
            return;
        if (descriptorBoxes[activeIndex] != null) {
            descriptorBoxes[activeIndex].setSelected(false);
        }
    }

    /**
     * Shows the box only when the host's current screen is a BaseNavigator whose style is this
     * page, so a timer that fires after another page has taken over changes nothing.
     */
    protected void showCurrentDescriptor() {
        if (descriptorBoxes == null) {
            return;
        }
        BaseNavigator current = null;
        if (xlet.getCurrentScreen() instanceof BaseNavigator)
            current = (BaseNavigator) xlet.getCurrentScreen();
        if (current == null)
            return;
        if (current.getStyle() != this)
            return;

        if (descriptorBoxes[activeIndex] != null) {
            descriptorBoxes[activeIndex].setSelected(true);
        }
    }

    /**
     * Cancels any pending refresh of this page before recording the index and scheduling a new
     * refresh after 1000 ms.
     */
    protected void scheduleFocus(int index) {
        xlet.cancel(this);
        activeIndex = index;
        xlet.schedule(1000L, this);
    }

    /**
     * Runs when the timer set in scheduleFocus fires.
     */
    public void refresh() {
        showCurrentDescriptor();
    }
}
