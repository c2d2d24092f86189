package unnamed;

import java.awt.event.KeyEvent;

public class PagedItemMenu extends ItemMenu{
	protected int itemCount;
	/**
	 * This is static, so changing it changes paging for every instance and for pageOf.
	 */
	public static int itemsPerPage = 4;
    protected int selected = 0;
    protected int pageCount;
	protected ButtonBar pager;
	
	public PagedItemMenu(BaseMenuXlet game, NavigationNode parent, MenuPage p, String msg, String subMsg)
	{
		super(game, parent, p, msg, subMsg);
		initState();
	}
	
	protected void initState()
	{
		itemCount = game.getPlayer().getTrackMaxIndex();
		// Adding one page means an exact multiple gets an extra page. With 4 per page, 8 items
		// give 3 pages and 7 items give 2.
		pageCount =  (itemCount / itemsPerPage) + 1;
		
		
		pager = new ButtonBar(((GameHostImpl)game).getButtonLayer(), getView().content);
	}
	public void selectItem(int i)
	{
		if (((GameHostImpl)game).isPopupMode())
		{
			if (getView().content instanceof SwitchableContent) ((SwitchableContent)getView().content).switchOn();
		}
		else 
		{
			if (getView().content instanceof SwitchableContent) ((SwitchableContent)getView().content).switchOff();
		}
		((PagedView)getView()).applyFocusState(focusState);
		
		((PagedView)getView()).showPage(pageOf(i));
		selected = i; // this turns on highlighting for the new page
		super.selectItem(i);
		
		((PagedView)getView()).setPageButton(getItemCount()+pageOf(i));
	}
	
	
	
	public void moveNext()
	{
		int lastIndex = getSelectedIndex();
		selectNext();
		int index = getSelectedIndex();
		selected = index;
		((PagedView)getView()).changePage(pageOf(lastIndex),pageOf(index), true);
		
		getView().updateHighlight(getItemCount()+pageOf(lastIndex), getItemCount()+pageOf(index));
		((PagedView)getView()).applyFocusState(focusState);
	}
	public void movePrevious()
	{		
		int lastIndex = getSelectedIndex();
	
		// need special code to highlight first item on wrap around
		if (getSelectedIndex() == itemCount - 1) setSelectedIndex(0);
		else selectPrevious();
		
		int index = getSelectedIndex();
		selected = index;
		
		((PagedView)getView()).changePage(pageOf(lastIndex),pageOf(index), false);
		
		getView().updateHighlight(getItemCount()+pageOf(lastIndex), getItemCount()+pageOf(index));

		((PagedView)getView()).applyFocusState(focusState);
	}

	/**
	 * Integer division maps indexes 0 to 3 to page 0 and 4 to 7 to page 1. An index of -1 also
	 * gives page 0.
	 */
	public static int pageOf(int index)
	{
		return index/itemsPerPage; 
	}
	
	


	
	

	public void hideOverlay()
	{
		((GameHostImpl)game).closeMenu();
		((PagedMenu)game.activeMenu).setShowingAnimated(false);
	}
	public void resetView()
	{
		SoundEffects.playScroll();
	}
	
	protected void highlight(int lastIndex, int index)
	{

		
		// Returning from the selected page's button to the selected item moves focus instead of
		// the highlight.
		if (lastIndex == getItemCount()+pageOf(selected) && index == selected)
		{
			// don't highlight from big button
			getView().moveFocus(lastIndex, index);
		}
		else getView().moveHighlight(lastIndex, index);
		
	}
	
	public int getLength()
	{
		return Canvas.items.length;
	}
	
	public void activate(int index)
	{
		
		// The pager is notified before either branch. Popup mode plays at once, and otherwise a
		// PageAction is queued and the menu is started.
		pager.notifyIndex(index);
		pager.notifyEnd();
		
		if (!((GameHostImpl)game).isPopupMode())
		{
			PageAction confirm = new PageAction(this, game, index);

			game.setPendingAction(confirm);
			game.startMenu();
		}
		else
		{
			game.restoreState();
			((GameHostImpl)game).playItem(index);
		}

	}
	protected int getCurrentPage()
	{
		return ((GameHostImpl)game).getCurrentPage();
	}
	protected int getItemCount() 
	{
		return itemCount;
	}
	public void handleKey(KeyEvent e)
	{
		if (e.getKeyCode() == 461)
		{
			if (((GameHostImpl)game).isPopupMode())
			{
				game.restoreState();
				
			}
			else
			{
				((GameHostImpl)game).closeMenu();
				((PagedMenu)game.activeMenu).setShowingAnimated(false);
				
			}
			// Consuming the key keeps it from also reaching super.handleKey.
			e.consume();
		}
		else super.handleKey(e);
	}

}
