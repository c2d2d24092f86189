/*
 * Horizontal chapter strip. Buttons, their text lines, highlights and sub-items are laid out side
 * by side from itemOffset, and a cursor item slides so that the focused button centres under a
 * mask. The constructor runs layoutItems once: it positions everything, sets the cursor's scroll
 * range and builds copies of each item inside an info box that is registered as glyphs. Focus and
 * selection move the cursor. Wrap-around focus swaps the cursor and info box positions and starts
 * an interpolated scroll, and applyState keeps each item and its info-box copy in the same state.
 */
package unnamed;

import java.util.ArrayList;

public class ChapterListView extends MenuPage {
    /**
     * When set, animations take 100 steps instead of the layout-dependent 1 or 9.
     */
    public static boolean compactMode = false;
    protected PlaybackListener ownerContext;
    /**
     * Interpolated cursor x positions for the running scroll; their count becomes the scroller's
     * item count.
     */
    protected int[] layoutOffsets;
    protected RenderableItem cursor;
    protected SmoothScroller animator;
    public static int itemHeight = 80;
    protected RenderableItem maskItem;
    /**
     * Horizontal centre of the mask; computeCursorX aligns the focused button's centre to it.
     */
    protected int maskCenterX;
    /**
     * True when the cursor's x is at or right of the mask's left edge; it decides which side of
     * the cursor the info box goes.
     */
    protected boolean cursorOnLeft;
    /**
     * Start x of the first button, also added to the cursor's scroll end and doubled in the info
     * box offsets.
     */
    public static int itemOffset = 300;
    protected RenderableItem[] chapterHighlights;
    /**
     * Copies of buttons, text lines and highlights that live inside infoBox. Each array is
     * index-aligned with its source so that state changes can be mirrored.
     */
    protected RenderableItem[] mainItems;
    protected RenderableItem[] firstLineItems;
    protected RenderableItem[] secondLineItems;
    protected RenderableItem[] thirdLineItems;
    protected RenderableItem[] highlightItems;
    protected RenderableItem[][] gridItems;
    protected ItemGroup infoBox;

    public ChapterListView(ComponentRegistry2 componentRegistry, int index, BaseMenuXlet owner) {
        super(componentRegistry, index, owner);
        this.cursorOnLeft = true;
        this.ownerContext = owner.getPlaybackListener();
        // Layout runs during construction, so the page items, buttons and focus boxes read here
        // must already be set up by the super constructor.
        this.layoutItems();
    }

    public void activate(int index) {
        // The cursor is positioned before the base activation runs.
        this.positionCursor(index);
        super.activate(index);
    }

    protected void layoutItems() {
        this.chapterHighlights = this.page.getItems("chapterHighlight");
        this.maskItem = this.getSelector("mask");
        // Centre is left edge plus half the width; e.g. x 800 and width 320 give 960.
        this.maskCenterX = this.maskItem.getX() + this.maskItem.getWidth() / 2;
        this.cursor = this.focusBoxes[0];
        int index = 0;
        this.cursor.setPosition(0, this.cursor.getY());
        int x = itemOffset;
        // Walks buttons from 0 until nextIndex wraps back to 0, placing each one a spacing past
        // the previous right edge. E.g. itemOffset 300, width 200 and spacing 20 give x 300, 520,
        // 740. A single button stops after one pass.
        do {
            this.buttons[index].setPosition(x, this.buttons[index].getY());
            this.offsetItems(index, x);
            x = this.buttons[index].getX() + this.buttons[index].getWidth() + this.page.getSpacing();
            if ((index = this.nextIndex(index)) != 0) continue;
            break;
        } while (true);
        // Scroll end is the last button's right edge; setScrollEnd adds itemOffset to it.
        this.setScrollEnd(this.buttons[this.buttons.length - 1].getX() + this.buttons[this.buttons.length - 1].getWidth());
        this.buildGlyphs();
    }

    protected void offsetItems(int index, int offset) {
        if (this.firstLines != null) {
            // Each line moves to its own FrameSprite base value plus the button's x, so it keeps
            // its offset inside the column. Null arrays are skipped.
            this.firstLines[index].setPosition(((FrameSprite) this.firstLines[index]).getBaseValue() + offset, this.firstLines[index].getY());
        }
        if (this.secondLines != null) {
            this.secondLines[index].setPosition(((FrameSprite) this.secondLines[index]).getBaseValue() + offset, this.secondLines[index].getY());
        }
        if (this.thirdLines != null) {
            this.thirdLines[index].setPosition(((FrameSprite) this.thirdLines[index]).getBaseValue() + offset, this.thirdLines[index].getY());
        }
        if (this.chapterHighlights != null) {
            this.chapterHighlights[index].setPosition(((FrameSprite) this.chapterHighlights[index]).getBaseValue() + offset, this.chapterHighlights[index].getY());
        }
        if (this.subItems != null) {
            // Sub-items are indexed [row][column], so every row's entry at this column moves.
            for (int i = 0; i < this.subItems.length; ++i) {
                this.subItems[i][index].setPosition(((FrameSprite) this.subItems[i][index]).getBaseValue() + offset, this.subItems[i][index].getY());
            }
        }
    }

    protected void buildGlyphs() {
        // The info box takes the cursor's parent, bounds and layer; every copy below is created
        // inside it.
        this.infoBox = new ItemGroup(this.cursor.getParent(), this.cursor.getX(), this.cursor.getY(), this.cursor.getWidth(), this.cursor.getHeight(), this.cursor.getLayer());
        ArrayList arrayList = new ArrayList();
        // Each copy is also appended to one shared list in this order, and that list becomes the
        // glyph array.
        this.mainItems = this.collectItems(arrayList, this.buttons);
        this.firstLineItems = this.collectItems(arrayList, this.firstLines);
        this.secondLineItems = this.collectItems(arrayList, this.secondLines);
        this.thirdLineItems = this.collectItems(arrayList, this.thirdLines);
        this.highlightItems = this.collectItems(arrayList, this.chapterHighlights);
        if (this.subItems != null && this.subItems.length > 0) {
            // Allocated square by row count, but each row is then replaced by the array that
            // collectItems returns.
            this.gridItems = new RenderableItem[this.subItems.length][this.subItems.length];
            for (int i = 0; i < this.subItems.length; ++i) {
                this.gridItems[i] = this.collectItems(arrayList, this.subItems[i]);
            }
        }
        // One extra slot holds the info box itself, after all the copies.
        RenderableItem[] glyphs = new RenderableItem[arrayList.size() + 1];
        for (int i = 0; i < arrayList.size(); ++i) {
            glyphs[i] = (FrameSprite) arrayList.get(i);
        }
        glyphs[arrayList.size()] = this.infoBox;
        // Glyphs go before any items the page already has under that name. concatItems reads both
        // lengths, so the page must return an array here.
        this.page.register("glyphs", this.concatItems(glyphs, this.page.getItems("glyphs")));
    }

    protected RenderableItem[] collectItems(ArrayList arrayList, RenderableItem[] sourceItems) {
        // A null source yields null, so the matching copy array stays null and later null checks
        // skip it.
        if (sourceItems == null) {
            return null;
        }
        RenderableItem[] dstArray = new RenderableItem[sourceItems.length];
        for (int i = 0; i < sourceItems.length; ++i) {
            FrameSprite copy = ((FrameSprite) sourceItems[i]).copy(this.infoBox);
            arrayList.add(copy);
            dstArray[i] = copy;
        }
        return dstArray;
    }

    protected RenderableItem[] concatItems(RenderableItem[] firstArray, RenderableItem[] secondArray) {
        // Result is firstArray followed by secondArray; e.g. lengths 3 and 2 give 5 entries, with
        // the second array at 3 and 4.
        RenderableItem[] dstArray = new RenderableItem[firstArray.length + secondArray.length];
        for (int i = 0; i < firstArray.length; ++i) {
            dstArray[i] = firstArray[i];
        }
        for (int i = 0; i < secondArray.length; ++i) {
            dstArray[i + firstArray.length] = secondArray[i];
        }
        return dstArray;
    }

    protected int nextIndex(int index) {
        int next = index + 1;
        // Wrapping to 0 past the last button is what ends the layout loop.
        if (next >= this.buttons.length) {
            next = 0;
        }
        return next;
    }

    /**
     * The cursor is used as a RemainingTimeBar ranging from 0 to end plus itemOffset; e.g. end
     * 1500 gives 1800.
     */
    protected void setScrollEnd(int end) {
        ((RemainingTimeBar) this.cursor).setStart(0);
        ((RemainingTimeBar) this.cursor).setEnd(end + itemOffset);
    }

    public void select(int index) {
        this.positionCursor(index);
        super.select(index);
    }

    public void positionCursor(int index) {
        // Only x changes; the cursor keeps its current y.
        this.placeCursor(this.computeCursorX(index), this.cursor.getY());
    }

    protected void placeCursor(int x, int y) {
        this.cursor.setPosition(x, y);
        this.cursorOnLeft = x >= this.maskItem.getX();
        if (this.cursorOnLeft) {
            // Places the box left of the cursor by margin and its own width, plus 2 * itemOffset.
            // E.g. x 900, margin 10, width 400 and itemOffset 300 give 900 - 10 - 400 + 600 =
            // 1090.
            this.infoBox.setPosition(x - this.page.getInfoBoxMargin() - this.infoBox.getWidth() + 2 * itemOffset, y);
        } else {
            // Otherwise the box goes past the cursor's right edge by the margin, minus 2 *
            // itemOffset.
            this.infoBox.setPosition(x + this.cursor.getWidth() + this.page.getInfoBoxMargin() - 2 * itemOffset, y);
        }
    }

    protected int computeCursorX(int index) {
        // Subtracts the button's x plus the bar's remaining value, less the current cursor x, from
        // the centred position. E.g. centre 960, width 200, button x 500, remaining 0 and cursor x
        // 0 give 960 - 100 - 500 = 360.
        return this.maskCenterX - this.buttons[index].getWidth() / 2 - (this.buttons[index].getX() + ((RemainingTimeBar) this.cursor).getRemaining() - this.cursor.getX());
    }

    public void onLastItemFocus(int index) {
        // Wrapping past the last item swaps the cursor and info box positions.
        if (index == this.buttons.length - 1) {
            int cursorX = this.cursor.getX();
            int infoBoxX = this.infoBox.getX();
            this.cursor.setPosition(infoBoxX, this.cursor.getY());
            this.infoBox.setPosition(cursorX, this.infoBox.getY());
        }
        // The animation always runs and starts from the cursor's current x, so after a swap it
        // scrolls from the info box's old spot.
        this.startAnimation(index);
    }

    public void onFirstItemFocus(int index) {
        // Wrapping before the first item swaps the cursor and info box positions.
        if (index == 0) {
            int cursorX = this.cursor.getX();
            int infoBoxX = this.infoBox.getX();
            this.cursor.setPosition(infoBoxX, this.cursor.getY());
            this.infoBox.setPosition(cursorX, this.infoBox.getY());
        }
        // The animation always runs, whether or not a swap happened.
        this.startAnimation(index);
    }

    protected void startAnimation(int index) {
        int target = this.computeCursorX(index);
        // Interpolates from the current cursor x to the target over getAnimationSteps steps.
        this.layoutOffsets = AnimationFactory.interpolate(this.cursor.getX(), target, this.getAnimationSteps());
        this.animator = new ChapterScroller(this, this.ownerContext, this.layoutOffsets.length);
        // Animates across every stored offset, from index 0 to the last one.
        this.animator.animate(0, this.animator.getItemCount() - 1, this.animator.getItemCount() - 1);
    }

    protected int getAnimationSteps() {
        // compactMode overrides the layout choice of 1 step on layout one and 9 otherwise.
        if (compactMode) {
            return 100;
        }
        return BaseMenuXlet.isLayoutOne() ? 1 : 9;
    }

    public boolean isReady() {
        return this.page.isLoaded();
    }

    public void highlightColumn(int index) {
        int count = this.firstLines.length;
        // Only entry index gets state 1 and all others 0, both for the first lines and for their
        // info-box copies.
        for (int i = 0; i < count; ++i) {
            ((Toggleable) this.firstLines[i]).setState(index == i ? 1 : 0);
            ((Toggleable) this.firstLineItems[i]).setState(index == i ? 1 : 0);
        }
    }

    public void highlightRow(int index) {
        int count = this.secondLines.length;
        // Same one-hot state as highlightColumn, applied to the second lines and their copies.
        for (int i = 0; i < count; ++i) {
            ((Toggleable) this.secondLines[i]).setState(index == i ? 1 : 0);
            ((Toggleable) this.secondLineItems[i]).setState(index == i ? 1 : 0);
        }
    }

    protected void applyState(int index, int state) {
        // Enter effects and scaling run only on a move to state 1 from any state other than 2;
        // exit effects and scaling run on state 0.
        if (this.enterEffects != null && state == 1 && this.getItem(index).getState() != 2) {
            this.runEnterEffects(index);
        }
        if (this.exitEffects != null && state == 0) {
            this.runExitEffects(index);
        }
        if (this.enterScaleUp != null && state == 1 && this.getItem(index).getState() != 2) {
            this.runEnterScale(index);
        }
        if (this.exitScaleDown != null && state == 0) {
            this.runExitScale(index);
        }
        // Only indexes within buttons update the main item and its copy.
        if (index < this.buttons.length) {
            this.getItem(index).setState(state);
            ((Toggleable) this.mainItems[index]).setState(state);
        }
        if (this.chapterHighlights != null) {
            this.getChapterHighlight(index).setState(state);
            this.getHighlightItem(index).setState(state);
        }
        if (this.subItems != null) {
            for (int i = 0; i < this.subItems.length; ++i) {
                // Rows with no item at this index are skipped.
                if (this.getSubItem(i, index) == null) continue;
                this.getSubItem(i, index).setState(state);
                this.getGridItem(i, index).setState(state);
            }
        }
        // State 2 leaves the descriptor boxes and focus alone. Any other state deselects every box
        // and schedules focus for index.
        if (this.descriptorBoxes != null && state != 2) {
            for (int i = 0; i < this.descriptorBoxes.length; ++i) {
                if (this.descriptorBoxes[i] == null) continue;
                this.descriptorBoxes[i].setSelected(false);
            }
            this.scheduleFocus(index);
        }
    }

    protected Toggleable getChapterHighlight(int index) {
        return (Toggleable) this.chapterHighlights[index];
    }

    protected Toggleable getHighlightItem(int index) {
        return (Toggleable) this.highlightItems[index];
    }

    protected Toggleable getGridItem(int column, int index) {
        // An out-of-range column or index returns null instead of throwing.
        if (column >= this.gridItems.length || index >= this.gridItems[column].length) {
            return null;
        }
        return (Toggleable) this.gridItems[column][index];
    }
}
