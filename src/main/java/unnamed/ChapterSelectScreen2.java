/*
 * Builds the chapter selection scene: a clipped 1920 by 248 band from Y 692, a group inside it, a
 * title bar, left and right arrows, and between the arrows a clipped text area that holds
 * columnSelector with 13 buttons in two rows and 13 matching marker sprites. In each button sprite
 * frame 0 has its own image and frames 1 and 2 repeat a second image; in each marker sprite frame
 * 0 is empty and frames 1 and 2 show the marker. The items are then registered by name: the mask
 * and the group singly, and columnSelector, the buttons, the markers and every glyph as arrays.
 */
package unnamed;

public class ChapterSelectScreen2 extends MenuScreen2 {
        
    public ChapterSelectScreen2(PlaybackListener cl) {
        super(cl); 
        
        // Gap kept between each arrow and the text area, on both sides.
        int COLUMN_SCROLLER_TEXT_MARGIN = 10;
        // Each marker is placed this many pixels left of its button's X.
        int PAGE_INDICATOR_OFFSET = 41;
        // Marker Y for the top row, one pixel above the Y 740 that the top row buttons use.
        int FIRST_COLUMNS_TOP_OFFSET = 739;
        // Marker Y for the bottom row, one pixel above the Y 864 that the bottom row buttons use.
        int SECOND_COLUMNS_TOP_OFFSET = 863;
        // Every button is created at this same X.
        int CHAPTER_BUTTONS_LEFT = 0;
        
        // Outermost container; its X, Y, width and height also give textWrapper its top and
        // height.
        ClippedContainer mask = new ClippedContainer(cl, 0, 692, 1920, 248, 0);
        
        ItemGroup group = new ItemGroup(mask, 0, 692, 1920, 248, 0x6);
        ImageSprite titlesSprite = new ImageSprite(group, MenuSpriteSheet.langBar02Sprite, 0, 692, 100, 0x1);
        
        // Placed at Y 664, above the band's top at 692, and listed only at the end of the glyphs.
        ImageSprite emptySp = new ImageSprite(group, MenuSpriteSheet.emptySprite, 890, 664, 0x3);
        
        Overlay leftArrow = new ImageSprite(group, MenuSpriteSheet.arrowLeftSprite, 125, 801, 0x3);
        Overlay rightArrow = new ImageSprite(group, MenuSpriteSheet.arrowRightSprite, 1765, 801, 0x3);
        // The text area runs from 10 past the left arrow's right edge to 10 before the right
        // arrow. With a left arrow of width w, X is 135 + w and width is 1765 - 125 - w - 20 =
        // 1620 - w, so the right edge is always 1755 whatever w is.
        ClippedContainer textWrapper = new ClippedContainer(group, leftArrow.getX() + leftArrow.getWidth() + COLUMN_SCROLLER_TEXT_MARGIN, 
                mask.getY(), 
                rightArrow.getX() - leftArrow.getX() - leftArrow.getWidth() - COLUMN_SCROLLER_TEXT_MARGIN * 2, 
                mask.getHeight(), 
                0x6);
        
        // columnSelector takes textWrapper's position and size exactly.
        RemainingTimeBar columnSelector = new RemainingTimeBar(textWrapper, textWrapper.getX(), textWrapper.getY(), textWrapper.getWidth(), textWrapper.getHeight(), 0x6);
        
        // Odd-numbered buttons go on the top row at Y 740 and even ones on the bottom row at Y
        // 864, so sp1 and sp2, sp3 and sp4 and so on form pairs, and sp13 stands alone on the top
        // row.
        Overlay sp1 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud01NorSprite,
                MenuSpriteSheet.langAud01SelSprite,
                MenuSpriteSheet.langAud01SelSprite
        }, CHAPTER_BUTTONS_LEFT, 740, 100, 0x5);
        Overlay sp2 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud02NorSprite,
                MenuSpriteSheet.langAud02SelSprite,
                MenuSpriteSheet.langAud02SelSprite
        }, CHAPTER_BUTTONS_LEFT, 864, 100, 0x7);
        
        Overlay sp3 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud03NorSprite,
                MenuSpriteSheet.langAud03SelSprite,
                MenuSpriteSheet.langAud03SelSprite
        }, CHAPTER_BUTTONS_LEFT, 740, 100, 0x9);
        Overlay sp4 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud04NorSprite,
                MenuSpriteSheet.langAud04SelSprite,
                MenuSpriteSheet.langAud04SelSprite
        }, CHAPTER_BUTTONS_LEFT, 864, 100, 0x9);
        
        Overlay sp5 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud05NorSprite,
                MenuSpriteSheet.langAud05SelSprite,
                MenuSpriteSheet.langAud05SelSprite
        }, CHAPTER_BUTTONS_LEFT, 740, 100, 0x9);
        Overlay sp6 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud06NorSprite,
                MenuSpriteSheet.langAud06SelSprite,
                MenuSpriteSheet.langAud06SelSprite
        }, CHAPTER_BUTTONS_LEFT, 864, 100, 0x9);
        
        Overlay sp7 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud07NorSprite,
                MenuSpriteSheet.langAud07SelSprite,
                MenuSpriteSheet.langAud07SelSprite
        }, CHAPTER_BUTTONS_LEFT, 740, 100, 0x9);
        Overlay sp8 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud08NorSprite,
                MenuSpriteSheet.langAud08SelSprite,
                MenuSpriteSheet.langAud08SelSprite
        }, CHAPTER_BUTTONS_LEFT, 864, 100, 0x9);
        
        Overlay sp9 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud09NorSprite,
                MenuSpriteSheet.langAud09SelSprite,
                MenuSpriteSheet.langAud09SelSprite
        }, CHAPTER_BUTTONS_LEFT, 740, 100, 0x9);
        Overlay sp10 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud10NorSprite,
                MenuSpriteSheet.langAud10SelSprite,
                MenuSpriteSheet.langAud10SelSprite
        }, CHAPTER_BUTTONS_LEFT, 864, 100, 0x9);
        
        Overlay sp11 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud11NorSprite,
                MenuSpriteSheet.langAud11SelSprite,
                MenuSpriteSheet.langAud11SelSprite
        }, CHAPTER_BUTTONS_LEFT, 740, 100, 0x9);
        Overlay sp12 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud12NorSprite,
                MenuSpriteSheet.langAud12SelSprite,
                MenuSpriteSheet.langAud12SelSprite
        }, CHAPTER_BUTTONS_LEFT, 864, 100, 0x9);
        
        // sp13, the last and unpaired button, uses Y 738 rather than 740.
        Overlay sp13 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.langAud13NorSprite,
                MenuSpriteSheet.langAud13SelSprite,
                MenuSpriteSheet.langAud13SelSprite
        }, CHAPTER_BUTTONS_LEFT, 738, 100, 0x9);
        
        // Each marker takes its X from its own button and its Y from that button's row constant,
        // so moving a button before this point moves its marker too.
        FrameSprite indSp1 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp1.getX() - PAGE_INDICATOR_OFFSET, FIRST_COLUMNS_TOP_OFFSET, 100, 0x4);
        
        FrameSprite indSp2 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp2.getX() - PAGE_INDICATOR_OFFSET, SECOND_COLUMNS_TOP_OFFSET, 100, 0x6);
        
        FrameSprite indSp3 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp3.getX() - PAGE_INDICATOR_OFFSET, FIRST_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp4 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp4.getX() - PAGE_INDICATOR_OFFSET, SECOND_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp5 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp5.getX() - PAGE_INDICATOR_OFFSET, FIRST_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp6 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp6.getX() - PAGE_INDICATOR_OFFSET, SECOND_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp7 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp7.getX() - PAGE_INDICATOR_OFFSET, FIRST_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp8 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp8.getX() - PAGE_INDICATOR_OFFSET, SECOND_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp9 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp9.getX() - PAGE_INDICATOR_OFFSET, FIRST_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp10 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp10.getX() - PAGE_INDICATOR_OFFSET, SECOND_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp11 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp11.getX() - PAGE_INDICATOR_OFFSET, FIRST_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp12 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp12.getX() - PAGE_INDICATOR_OFFSET, SECOND_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        FrameSprite indSp13 = new FrameSprite(columnSelector, new ClippedImage[] {
                MenuSpriteSheet.emptySprite,
                MenuSpriteSheet.markerSprite,
                MenuSpriteSheet.markerSprite
        }, sp13.getX() - PAGE_INDICATOR_OFFSET, FIRST_COLUMNS_TOP_OFFSET, 100, 0x8);
        
        
        // Read back through getSpacing; ChapterMenuLayout adds that value after each button or
        // pair it places.
        setSpacing(120);
        setInfoBoxMargin(1000);
        setAnimated(true);
        
        // Registered names are how later code finds these items, so a renamed key is no longer
        // found under its old name.
        register("mask", mask);
        register("group", group);
        // Holds only columnSelector, which contains every button and marker.
        register("pages", new RenderableItem[] {
                columnSelector,        
        });        
        // Buttons are listed in creation order, so button i here and marker i under
        // "audioIndicators" belong together.
        register("buttons", new RenderableItem[] {
                sp1,
                sp2,
                sp3,
                sp4,
                sp5,
                sp6,
                sp7,
                sp8,
                sp9,
                sp10,
                sp11,
                sp12,
                sp13,
        });
        register("audioIndicators", new RenderableItem[] {
                indSp1,
                indSp2,
                indSp3,
                indSp4,
                indSp5,
                indSp6,
                indSp7,
                indSp8,
                indSp9,
                indSp10,
                indSp11,
                indSp12,
                indSp13,
        });
        
        // Code that reads this list by index, as ButtonPairState does with its active pair,
        // depends on this order: mask is 0, sp1 is 7, sp13 is 19, indSp1 is 20, indSp13 is 32 and
        // emptySp is 33, so inserting an item shifts every index after it.
        register("glyphs", new RenderableItem[] {
                mask,
                group,
                
                titlesSprite,  
                columnSelector,  
                
                leftArrow,
                rightArrow, 
                textWrapper,
                
                sp1,
                sp2,
                sp3,
                sp4,
                sp5,
                sp6,
                sp7,
                sp8,
                sp9,
                sp10,
                sp11,
                sp12,
                sp13,
                
                indSp1,
                indSp2,
                indSp3,
                indSp4,
                indSp5,
                indSp6,
                indSp7,
                indSp8,
                indSp9,
                indSp10,
                indSp11,
                indSp12,
                indSp13,
                emptySp,
        });
        

    }
}
