/*
 * Root navigator, with no parent, tied to the host's current playback item. It keeps up to three
 * MenuPage variants: getStyle returns focusStyle for SD 4:3 titles and altStyle for SD 16:9
 * titles, and defaultStyle otherwise or when the chosen variant is null. The constructor applies
 * the same in and out transitions, plus fixed item fade and scale effects, to each variant that is
 * not null. handleKey sends arrows and enter to this class's own movement methods, and every key
 * other than the special one reschedules the playing item's fallback.
 */
package unnamed;

import java.awt.event.KeyEvent;

/**
 * Navigator that picks its menu page by the current title's video format.
 * This also handles returning to playback or to the menu.
 */
public class FadeKeyHandler extends BaseNavigator {
    /**
     * Must not be null, because the constructor reads its buttons length.
     */
    protected MenuPage defaultStyle;
    /**
     * Returned for SD 16:9 titles when set.
     */
    protected MenuPage altStyle;
    /**
     * Returned for SD 4:3 titles when set.
     */
    protected MenuPage focusStyle;
    
    protected boolean enabled = true;
    
    public FadeKeyHandler(BaseMenuXlet owner,
            MenuPage defaultStyle, 
            MenuPage altStyle, 
            MenuPage focusStyle, String inTransition, String outTransition) {
        // The base constructor has already set transitions on defaultStyle; applyTransitions below
        // repeats that and adds the item effects and the other variants.
        super(owner, null, defaultStyle, defaultStyle.buttons.length, inTransition, outTransition);
        
        // Same layout-one override as in the base class, applied here to the local names that
        // applyTransitions receives.
        if (owner.isLayoutOne()) {
            inTransition = "Empty";
            outTransition = "Empty";
        }
        this.defaultStyle = defaultStyle;
        this.altStyle = altStyle;
        this.focusStyle = focusStyle;
        
        applyTransitions(inTransition, outTransition);
    }
    
    /**
     * Applied in the order alt, focus, default; each method returns at once for a null page.
     */
    protected void applyTransitions(String inTransition, String outTransition) {
        applyToAltStyle(inTransition, outTransition);
        applyToFocusStyle(inTransition, outTransition);
        applyToDefaultStyle(inTransition, outTransition);
    }
    
    /**
     * Fallback per transition: the argument, then the host's title or subtitle, then FadeIn or
     * FadeOut; items always fade in with ScaleUp and fade out with ScaleDown.
     */
    public void applyToAltStyle(String inTransition, String outTransition) {
        if (altStyle == null) return;
        
        if (inTransition != null) {
            altStyle.setInTransition(inTransition);
        } else {
            if (host.getTitle() != null) {
                altStyle.setInTransition(host.getTitle());
            } else {
                altStyle.setInTransition("FadeIn");
            }
        }
        if (outTransition != null) {
            altStyle.setOutTransition(outTransition);
        } else {
            if (host.getSubtitle() != null) {
                altStyle.setOutTransition(host.getSubtitle());
            } else {
                altStyle.setOutTransition("FadeOut");
            }
        } 
        altStyle.setItemInTransition("FadeIn");
        altStyle.setItemInEffect("ScaleUp");
        altStyle.setItemOutTransition("FadeOut");
        altStyle.setItemOutEffect("ScaleDown");
    }
    
    public void applyToFocusStyle(String inTransition, String outTransition) {
        if (focusStyle == null) return;
        
        if (inTransition != null) {
            focusStyle.setInTransition(inTransition);
        } else {
            if (host.getTitle() != null) {
                focusStyle.setInTransition(host.getTitle());
            } else {
                focusStyle.setInTransition("FadeIn");
            }
        }
        if (outTransition != null) {
            focusStyle.setOutTransition(outTransition);
        } else {
            if (host.getSubtitle() != null) {
                focusStyle.setOutTransition(host.getSubtitle());
            } else {
                focusStyle.setOutTransition("FadeOut");
            }
        } 
        focusStyle.setItemInTransition("FadeIn");
        focusStyle.setItemInEffect("ScaleUp");
        focusStyle.setItemOutTransition("FadeOut");
        focusStyle.setItemOutEffect("ScaleDown");
    }
    
    public void applyToDefaultStyle(String inTransition, String outTransition) {
        if (defaultStyle == null) return;
        
        if (inTransition != null) {
            defaultStyle.setInTransition(inTransition);
        } else {
            if (host.getTitle() != null) {
                defaultStyle.setInTransition(host.getTitle());
            } else {
                defaultStyle.setInTransition("FadeIn");
            }
        }
        if (outTransition != null) {
            defaultStyle.setOutTransition(outTransition);
        } else {
            if (host.getSubtitle() != null) {
                defaultStyle.setOutTransition(host.getSubtitle());
            } else {
                defaultStyle.setOutTransition("FadeOut");
            }
        } 
        defaultStyle.setItemInTransition("FadeIn");
        defaultStyle.setItemInEffect("ScaleUp");
        defaultStyle.setItemOutTransition("FadeOut");
        defaultStyle.setItemOutEffect("ScaleDown");
    }

    public void handleKey(KeyEvent e) {
        // The special key restarts the current playback item; every other key reschedules the
        // fallback through stopPlayback.
        if (e.getKeyCode() == 0x1cd) {
            refreshCurrent();
            e.consume();
        } else {
           stopPlayback(); 
        }
        
        // Arrows and enter call this class's movement methods directly, and this handleKey never
        // calls super.handleKey.
        switch (e.getKeyCode()) {
        case KeyEvent.VK_LEFT:
            moveLeft();
            break;
        case KeyEvent.VK_RIGHT:
            moveRight();
            break;
        case KeyEvent.VK_UP:
        	moveUp();
        	break;
        case KeyEvent.VK_DOWN:
        	moveDown();
        	break;
        case KeyEvent.VK_ENTER:
            onSelect();
            break;
        }
        
        if (e.getKeyCode() == KeyEvent.VK_DOWN ||
                e.getKeyCode() == KeyEvent.VK_UP ||
                e.getKeyCode() == KeyEvent.VK_RIGHT ||
                e.getKeyCode() == KeyEvent.VK_LEFT ||
                e.getKeyCode() == KeyEvent.VK_ENTER) {
            e.consume();    
        }
    }
    
    /**
     * Down restarts the current item instead of playing the base scroll sound; up still plays only
     * the scroll sound.
     */
    protected void moveDown() {
        refreshCurrent();
    }
    
    protected void refreshCurrent() {
        host.startItem(host.getPlaybackItem());
    }

    /**
     * Always unpauses first; index 0 then returns to the main menu, index 1 deactivates an
     * Overlay2 listener if the item has one and resumes playback, and other indices only unpause.
     */
    public void onFocusedIndex(int index) {
        host.setPaused(false);
        
        switch (index) {
        case 0:
            returnToMenu();
            break;
        case 1:
            if (host.getPlaybackItem().getListener() instanceof Overlay2) {
                ((Overlay2) host.getPlaybackItem().getListener()).setActive(false);
            }
            
            host.restoreState();
            host.resumePlayback();
            break;
        }
    }
    
    protected void returnToMenu() {
        host.restoreState();
        host.openMainMenu();
    }

    public void onShow() {
        // Only AudioSelectScene pages are changed: disabled when there is no playback item or its
        // type is 8, otherwise enabled only while the player's selection is not valid.
        if (style instanceof AudioSelectScene) {
			if (isDisabled()) {
			    ((AudioSelectScene) style).setEnabled(false);
			} else {
	            ((AudioSelectScene) style).setEnabled(!host.getPlayer().isSelectionValid()); 
			}
		}
    }
    
    public void setEnabled(boolean value) {
    	this.enabled = value;
    }
    
    /**
     * Checks 4:3 before 16:9 and reads the playback item on every call, so the returned page
     * follows the item that is currently playing.
     */
    public MenuPage getStyle() {
        // choose between two focus menu variations
        if (host.getPlaybackItem().getTitle()
                .getVideoFormat() == VideoFormat.SD_4_3 && focusStyle != null) {
            return focusStyle;
        } else if (host.getPlaybackItem().getTitle()
                .getVideoFormat() == VideoFormat.SD_16_9 && altStyle != null) {
            return altStyle;
        }
        return defaultStyle;
    }
    
    protected boolean isDisabled() {
        if (host.getPlaybackItem() == null) {
            return true;
        } else {
             return host.getPlaybackItem().getType() == 8;   
        }
    }

    /**
     * Index 1 on pages with more than one item, and 0 when there is only one.
     */
    protected int getFirstIndex() {
        if (getSize() == 1) {
            return 0;
        }
        return 1;
    }

    public void onIndexChanged(int index) {
        // The host overlay is activated before the base class plays its sound and activates the
        // index.
        host.activateOverlay();
        
        super.onIndexChanged(index);
    }
    
    public void onActivate() {
        super.onActivate();
        
        // The overlay is deactivated after the base class has hidden the page.
        host.deactivateOverlay();
    }
    
    protected void stopPlayback() {
        PlaybackItem playing = host.getPlaybackItem();
        // With no playback item there is nothing to reschedule.
        if (playing == null) return;
        
        // Each matching screen type has its fallback rescheduled with 30000.
        if (playing instanceof VideoPlayerScreen) {
            ((VideoPlayerScreen) playing).rescheduleFallback(30000);
        }  
        
        if (playing instanceof RemoteKeyScreen) {
            ((RemoteKeyScreen) playing).rescheduleFallback(30000);
        }        
    }
}
