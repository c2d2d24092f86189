/*
 * Splits a list of items across pages of itemsPerPage entries, with one page button per page
 * placed after the items. Moving or selecting an item works out the page of the old and new index,
 * switches the page shown, and moves the page-button highlight. Activating an item either queues a
 * page action and starts the menu, or restores state and plays that item when playback is running.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class PagedItemMenu extends SubMenu{
	protected int itemCount;
	/**
	 * Shared by all instances and read by pageOf, so changing it moves every page boundary.
	 */
	public static int itemsPerPage = 4;
    protected int selected = 0;
    protected int pageCount;
	protected ButtonBar pager;
	
	public PagedItemMenu(BaseMenuXlet game, NavigationNode parent, MenuPage page, String inTransition, String outTransition)
	{
		super(game, parent, page, inTransition, outTransition);
		initState();
	}
	
	protected void initState()
	{
		itemCount = host.getPlayer().getTrackMaxIndex();
		// Integer division plus one: 7 items give 7 / 4 + 1 = 2 pages.
		pageCount =  (itemCount / itemsPerPage) + 1;
		
		
		// The pager receives the index and end notices that activate sends.
		pager = new ButtonBar(host.getPlaybackListener(), getStyle().page);
	}
	public void selectItem(int i)
	{
		// The page content is switched on while playback runs and off otherwise, before the page
		// itself is shown.
		if (host.isPlaybackActive())
		{
			if (getStyle().page instanceof SwitchableContent) ((SwitchableContent)getStyle().page).switchOn();
		}
		else 
		{
			if (getStyle().page instanceof SwitchableContent) ((SwitchableContent)getStyle().page).switchOff();
		}
		((FadeSubMenuPage)getStyle()).applyFocusState(focusState);
		
		((FadeSubMenuPage)getStyle()).showPage(pageOf(i));
		// Set before the superclass call so the new page's highlight uses it.
		selected = i; // this turns on highlighting for the new page
		super.selectItem(i);
		
		((FadeSubMenuPage)getStyle()).setPageButton(getItemCount()+pageOf(i));
	}
	
	
	
	public void moveNext()
	{
		int lastIndex = getIndex();
		super.moveNext();
		int index = getIndex();
		selected = index;
		((FadeSubMenuPage)getStyle()).changePage(pageOf(lastIndex),pageOf(index), true);
		
		// Page buttons sit at itemCount plus the page number; with 7 items, index 5 is on page 1,
		// so its button is index 8.
		getStyle().setSelection(getItemCount()+pageOf(lastIndex), getItemCount()+pageOf(index));
		((FadeSubMenuPage)getStyle()).applyFocusState(focusState);
	}
	public void movePrevious()
	{		
		int lastIndex = getIndex();
	
		// wrapping back from the first item lands on the last item, not on the page buttons after it
		if (getIndex() == 0) setIndex(itemCount - 1);
		else super.movePrevious();
		
		int index = getIndex();
		selected = index;
		
		((FadeSubMenuPage)getStyle()).changePage(pageOf(lastIndex),pageOf(index), false);
		
		getStyle().setSelection(getItemCount()+pageOf(lastIndex), getItemCount()+pageOf(index));

		((FadeSubMenuPage)getStyle()).applyFocusState(focusState);
	}

	/**
	 * With 4 per page, index 5 gives 5 / 4 = 1.
	 */
	public static int pageOf(int index)
	{
		return index/itemsPerPage; 
	}
	
	


	
	

	public void hideOverlay()
	{
		host.closeMenu();
		((PagedMenu)host.mainEffect).setShowingAnimated(false);
	}
	public void resetView()
	{
		SoundEffects.playScroll();
	}
	
	protected void highlight(int lastIndex, int index)
	{

		
		// Coming back from the current page's button onto the selected item only moves focus, so
		// the item is not re-highlighted.
		if (lastIndex == getItemCount()+pageOf(selected) && index == selected)
		{
			// don't highlight from big button
			getStyle().moveFocus(lastIndex, index);
		}
		else getStyle().setSelection(lastIndex, index);
		
	}
	
	public int getLength()
	{
		return getStyle().buttons.length;
	}
	
	public void activate(int index)
	{
		
		pager.notifyIndex(index);
		pager.notifyEnd();
		
		// With no playback running, the page action is queued before the menu starts, so the menu
		// can run it later.
		if (!host.isPlaybackActive())
		{
			PageAction confirm = new PageAction(this, host, index);

			host.setPendingAction(confirm);
			host.startMenu();
		}
		else
		{
			host.restoreState();
			host.playItem(index);
		}

	}
	protected int getCurrentPage()
	{
		return host.getPlaybackIndex();
	}
	protected int getItemCount() 
	{
		return itemCount;
	}
	public void handleKey(KeyEvent e)
	{
		// When playback is running this key restores the saved state; otherwise it closes the menu
		// and hides the main effect, and in both cases the event is consumed.
		if (e.getKeyCode() == 461)
		{
			if (host.isPlaybackActive())
			{
				host.restoreState();
				
			}
			else
			{
				host.closeMenu();
				((PagedMenu)host.mainEffect).setShowingAnimated(false);
				
			}
			e.consume();
		}
		else super.handleKey(e);
	}

}
