package unnamed;

/**
 * Positions chapter selector buttons in the most compact mode.
 * Minimal offset between two buttons is used.
 */
public class ChapterMenuLayout extends ChapterListView {

    public ChapterMenuLayout(ComponentRegistry2 reg, int id, BaseMenuXlet host) {
        super(reg, id, host);
    }
    
    protected void layoutItems() {
        chapterHighlights = page.getItems("chapterHighlight");
        maskItem = getSelector("mask");
        
        // Holds the mask's x plus half its width.
        maskCenterX = maskItem.getX() + maskItem.getWidth() / 2;

        cursor = focusBoxes[0];
        // The cursor moves to x 0 and keeps its y.
        cursor.setPosition(0, cursor.getY());

        // The buttons are laid out before buildGlyphs makes mainItems their copies.
        mainItems = buttons;
        layoutButtons();
        
        
        // find the right edge of the set
        int endX = mainItems[mainItems.length - 1].getX() + 
            mainItems[mainItems.length - 1].getWidth();
        
        // the second-to-last item may reach further right
        if (mainItems.length > 1 && 
                (mainItems[mainItems.length - 2].getX() 
                        + mainItems[mainItems.length - 2].getWidth()) > endX) {
            endX = mainItems[mainItems.length - 2].getX() 
                + mainItems[mainItems.length - 2].getWidth();
        }
        
        // Requires at least one main item; an empty array throws at the end-edge lookup above.
        setScrollEnd(endX);
        buildGlyphs();
    }
    

    
    protected void layoutButtons() {
        int x = ChapterListView.itemOffset;
        
        // Items are placed in pairs (0, 1), (2, 3) and so on, and an odd count leaves the last one
        // alone. With 13 items that gives six pairs and item 12 on its own.
        for (int i = 0; i < mainItems.length; i += 2) { 
            if (i + 1 >= mainItems.length) {
                x = placeSingle(i, x);
            } else {
                x = placePair(i, i + 1, x);
            }
        }
    }

    
    /**
     * Places a single button at the given X position.
     * @param i1 index of the button
     * @param x the X at which the button will be placed
     * @return the X at which next button can be placed.
     */
    protected int placeSingle(int i1, int x) {
        mainItems[i1].setPosition(x,
                mainItems[i1].getY());
        offsetItems(i1, x);
        return mainItems[i1].getX()
            + mainItems[i1].getWidth() + page.getSpacing();
    }
    
    /**
     * Arranges two buttons over each other, centering the narrower one on the wider one.
     * @param i1 index of a button of top row
     * @param i2 index of a button of bottom row
     * @param x the X at which the wider button will be placed
     * @return the X at which next button can be placed.
     */
    protected int placePair(int i1, int i2, int x) {
        // find the wider button of the pair
        int big = i1;
        int small = i2;
        if (mainItems[i1].getWidth() < mainItems[i2].getWidth()) {
            big = i2;
            small = i1;
        }
        
        // Widths 120 and 80 give a delta of 20, so the narrower item sits at x + 20. An odd
        // difference truncates: 121 and 80 also give 20.
        int delta = (mainItems[big].getWidth() - 
                mainItems[small].getWidth()) / 2;

        mainItems[big].setPosition(x,
                mainItems[big].getY());

        mainItems[small].setPosition(x + delta,
                mainItems[small].getY());
        
        offsetItems(big, x);
        offsetItems(small, x + delta);
        // The next x comes from the wider item's right edge plus the registry spacing.
        return mainItems[big].getX()
        + mainItems[big].getWidth() + page.getSpacing();
    }


    /**
     * For the last two indices, the cursor and infoBox swap x, and each keeps its own y.
     * Each call swaps again, so two calls restore the original positions.
     */
    public void onLastItemFocus(int i) {
        if (i == mainItems.length - 1 || i == mainItems.length - 2) {
            int focusX = cursor.getX();
            int hintX = infoBox.getX();
            cursor.setPosition(hintX, cursor.getY());
            infoBox.setPosition(focusX, infoBox.getY());
        }
        
        startAnimation(i);
    }

    
    /**
     * Same swap as onLastItemFocus, applied to the first two indices.
     */
    public void onFirstItemFocus(int i) {
        if (i == 0 || i == 1) {
            int focusX = cursor.getX();
            int hintX = infoBox.getX();
            // swap coordinates
            cursor.setPosition(hintX, cursor.getY());
            infoBox.setPosition(focusX, infoBox.getY());
        }
        
        startAnimation(i);
    }

}
