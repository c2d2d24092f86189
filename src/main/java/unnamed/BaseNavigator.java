/*
 * Drives one menu page from remote keys: it moves the selected index with sound effects, passes
 * index changes up a chain of parent navigators, and tells its MenuPage to focus, select, activate
 * or hide buttons. The constructor picks the page's in and out transitions from the arguments,
 * then from the host's title and subtitle, then from fade defaults. Two static flags, closing and
 * transitioning, are shared by every navigator, so a walk up through the parents plays only one
 * sound; each walk clears its flag when it finishes.
 */
package unnamed;

import java.awt.event.KeyEvent;

/**
 * Basic navigator that applies menu page transitions and plays navigation sounds.
 */
public class BaseNavigator extends NavigationNode implements MenuSequencer {
    protected final BaseMenuXlet host;
    protected final MenuPage style;

    /**
     * True only while onActivate hides the page, so a nested onActivate during the hide plays no
     * error sound.
     */
    protected boolean inUpdate = false;

    /**
     * Set by activateChain while it walks to the parents, so their onActivate stays silent; the
     * root node clears it.
     */
    protected static boolean closing = false;
    /**
     * Set while propagateIndex runs, so that onIndexChanged skips its own confirm sound and a
     * chain plays one sound.
     */
    protected static boolean transitioning = false;
    
    /**
     * Reset to true at the end of every onActivate; when false, only that one onActivate call
     * skips the error sound.
     */
    protected boolean autoAdvance = true;
    /**
     * Empty until tryClaim sets it; toString returns it.
     */
    protected String label = "";
    
    public BaseNavigator(BaseMenuXlet host, NavigationNode parent,
            MenuPage style, String inTransition, String outTransition) {
        // The page size comes from the number of buttons on the style.
        this(host, parent, style, style.buttons.length, inTransition, outTransition);
    }
    
    public BaseNavigator(BaseMenuXlet host, NavigationNode parent, MenuPage style,
            int count, String inTransition, String outTransition) {
        super(parent, count);
        
        // In layout one both transitions become "Empty", overriding any given names and the host's
        // title and subtitle defaults.
        if (host.isLayoutOne()) {
            inTransition = "Empty";
            outTransition = "Empty";
        }
        host.registerRoute(this);
        this.host = host;
        this.style = style;
        
        if (inTransition != null) {
            this.style.setInTransition(inTransition);
        } else {
            if (host.getTitle() != null) {
                this.style.setInTransition(host.getTitle());
            } else {
                this.style.setInTransition("FadeIn");
            }
        }
        if (outTransition != null) {
            this.style.setOutTransition(outTransition);
        } else {
            if (host.getSubtitle() != null) {
                this.style.setOutTransition(host.getSubtitle());
            } else {
                this.style.setOutTransition("FadeOut");
            }
        }
    }
    
    public void handleKey(KeyEvent e) {
        // This key toggles the popup: it restores the host state if the menu is visible, else
        // opens the popup. The event is consumed but still passed to super.handleKey.
        if (e.getKeyCode() == 0x1cd) {
            if (host.isMenuVisible()) {
                host.restoreState();
            } else {
                host.openPopupMenu();
            }
            e.consume();
        } 

        // process standard menu processing
        super.handleKey(e);
        
        // Arrow and enter keys are marked consumed after the base handling, whether or not the
        // base class used them.
        if (e.getKeyCode() == KeyEvent.VK_DOWN ||
                e.getKeyCode() == KeyEvent.VK_UP ||
                e.getKeyCode() == KeyEvent.VK_RIGHT ||
                e.getKeyCode() == KeyEvent.VK_LEFT ||
                e.getKeyCode() == KeyEvent.VK_ENTER) {
            e.consume();    
        }
    }
    
    public void setIndex(int value) {
        // Sounded move; showIndex is the silent version, used by advanceCircular,
        // setIndexIfChanged and selectAndAdvance.
        SoundEffects.playMove();
        super.setIndex(value);
    }
    
    public void showIndex(int value) {
        super.setIndex(value);
    }
    
    public void setIndexIfChanged(int value) {
        if (selectedIndex != value) {
            showIndex(value);
        }
    }
    
    protected void moveLeft() {
        movePrevious();
    }
    
    public void movePrevious() {
        // Pages of one or two buttons do not move back from the first item: with size 2 and index
        // 0 only the scroll sound plays, while with size 3 the base class handles it.
        if (getSize() <= 2 && getIndex() == 0) {
            SoundEffects.playScroll();
        } else {
            super.movePrevious();
        }
    }
    
    /**
     * Up and down never change the index here; they only play the scroll sound.
     */
    protected void moveUp() {
        SoundEffects.playScroll();
    }
    
    protected void moveDown() {
        SoundEffects.playScroll();
    }
    
    protected void moveRight() {
        moveNext();
    }
    
    public void moveNext() {
        // Mirror of movePrevious: on a page of at most two buttons the last item plays the scroll
        // sound instead of moving.
        if (getSize() <= 2 && getIndex() == getSize() - 1) {
            SoundEffects.playScroll();
        } else {
            super.moveNext();
        }
    }
    
    public void advanceCircular() {
        // Wraps without sound: with 4 items, index 3 goes to 0 and index 1 goes to 2.
        if (getIndex() == getSize() - 1) {
            // we're in the end
    		// go to beginning of this menu page 
            showIndex(0);
        } else {
            showIndex(getIndex() + 1);
        }
    }
    
    protected void onSelect() {
        super.onSelect();
        
        onShow();
    }

    public void onDispose() {
        // The parents run first, so onShow fires from the root down to this node.
        if (getParent() != null) {
            getParent().onDispose();
        }
        onShow();
    }

    public void onFocus(int index) {
        
    }

    public void onSelectChanged(int index, boolean isSelected) {
       
    }

    public void onActivate() {
        // The error sound needs auto advance on and no nested or chained activation running.
        if (autoAdvance && !inUpdate && !closing) {
            SoundEffects.playError();

            inUpdate = true;
        }
        autoAdvance = true;
        
        // The page is hidden on every activation, with or without the sound.
        getStyle().hide();
        
        inUpdate = false;
    }

    public void activateChain() {
        onActivate();

        // Set after this node's own onActivate, so only the first node in the chain can play the
        // sound.
        closing = true;
        if (getParent() != null) {
            getParent().activateChain();
        } else {
            closing = false;
        }
    }

    public void propagateIndex(int index) {
    	// Only the first node reached in a walk plays the confirm sound.
    	if (!transitioning) {
            SoundEffects.playConfirm();
    		
    		transitioning = true;
    	}
    	
        if (getParent() != null) {
        	transitioning = true;
            // Parents are updated with their own current index, not with this index, before this
            // node updates.
            getParent().propagateIndex(getParent().getIndex());
        }

        // The flag is set again in each branch because the parent's call clears it on its way out.
        if (host.getCurrentScreen() == this) {
        	transitioning = true;
            onIndexChanged(index);
        } else {
        	transitioning = true;
        	getStyle().markFocused(index);
        }
        
        transitioning = false;
    }

    public void onSelectedIndex(int index) {
        getStyle().markFocused(index);
    }

    protected void onSelectionChanged(int firstIndex, int currentIndex) {
        getStyle().setSelection(firstIndex, currentIndex);
    }

    public void onIndexChanged(int index) {
        if (!transitioning) SoundEffects.playConfirm();
        
        onShow();
        getStyle().activate(index);
    }
    
    public void onChildChanged(NavigationNode child, int index) {
        // The child's page is hidden through its onActivate before this page activates the index.
        child.onActivate();
        
        onIndexChanged(index);
    }

    public MenuPage getStyle() {
        return style;
    }

    /**
     * As the host's sequencer (a screen shown for a while, like the time bar), it gives up the keys
     * when its run ends.
     */
    public void stop() {
        if (host.getCurrentScreen() == this) {
            host.closeMenu();
        }
    }
    
    public void onShow() {
        // do nothing by default
    }

    public void playBackSound() {
        SoundEffects.playBack();
    }
    
    public boolean tryClaim(String label) {
        // Only the first claim with a non-empty label succeeds; a claim with "" leaves the
        // navigator open to a later claim.
        if (!this.label.equals("")) {
            return false;
        }
        
        this.label = label;
             
        return true;    
    }
    
    public String toString() {
        return label;
    }

    public void selectAndAdvance() {
        // Registers this navigator with the player, then steps forward silently, wrapping from the
        // last index to 0.
        host.getPlayer().select(this);
        
        if (getIndex() == getSize() - 1) {
            // just go to beginning without sound effect
            showIndex(0);
        } else {
            showIndex(getIndex() + 1);
        }
    }

}
