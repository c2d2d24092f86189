/*
 * Drives a menu whose entries are indexed 0 to 7: entries 0 to 4 form the main list and entries 5
 * to 7 map to actions[0] to actions[2]. While the host reports active playback, up and down wrap
 * within 0 to 4 and the other keys defer to the base handler. Otherwise each key switches on the
 * current index and plays the scroll sound where it cannot move. Show and hide animations run on
 * two bars, and a button bar is notified before an item activates.
 */
package unnamed;

public class PagedMenu extends RemoteKeyHandler
{
	protected MenuAction[] actions;
	
	/**
	 * Field initializers run after the super constructor returns, so host, the style and popupPage
	 * must already be set by then.
	 */
	protected DualBarControl barA = new DualBarControl(this.host.getPlaybackListener(), this.getStyle().page, true);
	protected DualBarControl barB = new DualBarControl(this.host.getPlaybackListener(), this.getStyle().page, false);
	
	protected ButtonBar buttonsA = new ButtonBar(this.host.getPlaybackListener(), this.getStyle().page);
	protected ButtonBar buttonsB = new ButtonBar(this.host.getPlaybackListener(), this.popupPage.page);
	
	public PagedMenu(BaseMenuXlet xlet, MenuPage page, MenuPage popupPage, String inTransition, String outTransition)
	{
		super(xlet, page, popupPage, inTransition, outTransition);
	}
	
	public void moveUp()
	{
		if (this.host.isPlaybackActive())
		{
			// During playback, up from 0 wraps to 4 and down from 4 wraps to 0.
			if (this.getIndex() == 0)
			{
				this.setIndex(4);
			}
			else
			{
				this.movePrevious();	
			}

			return;
		}
		
		switch (this.getIndex())
		{
			case 0:
			{
				SoundEffects.playScroll();
				
				break;
			}
			case 1:
			case 2:
			case 3:
			case 4:
			{
				this.movePrevious();

				break;
			}
			// From any action entry, up goes back to entry 4.
			case 5:
			case 6:
			case 7:
			{
				this.setIndex(4);

				break;
			}
		}
	}
	
	public void moveDown()
	{
		if (this.host.isPlaybackActive())
		{
			if (this.getIndex() == 4)
			{
				this.setIndex(0);
			}
			else
			{
				this.moveNext();
			}
			
			return;
		}
		
		if (this.getIndex() - 5 >= 0)
		{
			// An exit action under the current entry runs at once on down, after the buttons are
			// notified and the hide bar is set reversed.
			if (this.actions[this.getIndex() - 5] instanceof ExitAction)
			{
				this.buttonsA.notifyIndex(this.getIndex());
				this.buttonsA.notifyEnd();
				this.setHidingAnimated(true);
				
				this.actions[this.getIndex() - 5].execute();
				
				return;
			}
		}
		
		switch (this.getIndex())
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			{
				this.moveNext();
				
				break;
			}
			case 5:
			case 6:
			case 7:
			{
				SoundEffects.playScroll();
				
				break;
			}
		}
	}
	
	public void activateCurrent()
	{
		if (this.host.isPlaybackActive())
		{
			super.activateCurrent();
			
			return;
		}
		
		// Entries 1-3 activate their item. Entry 5 opens lastEffect
		// at its last item, or without one jumps to the last entry.
		switch (this.getIndex())
		{
			case 0:
			{
				SoundEffects.playScroll();
				
				break;
			}
			case 1:
			case 2:
			case 3:
			{
				// Activates selectedIndex, which is not necessarily the current entry index.
				this.activateItem(this.selectedIndex);
				
				break;
			}
			case 4:
			{
				this.buttonsA.notifyIndex(this.getIndex());
				this.buttonsA.notifyEnd();
				this.setIndex(5);
				
				break;
			}
			case 5:
			{
				if (this.host.lastEffect != null)
				{
					this.setHidingAnimated(true);
					
					this.host.showNode(this.host.lastEffect, this.host.lastEffect.getSize() - 1);
				}
				else
				{
					this.setIndex(this.getStyle().getEntryCount() - 1);
				}
				
				break;
			}
			case 6:
			case 7:
			{
				this.selectPrevious(this.getIndex());
				
				break;
			}
		}
	}

	public void moveRight()
	{
		if (this.host.isPlaybackActive())
		{
			super.moveRight();
			
			return;
		}

		switch (this.getIndex())
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			{
				SoundEffects.playScroll();
				
				break;
			}
			case 5:
			case 6:
			{
				// Moves right until the last entry, then wraps to 5; with 8 entries, 6 goes to 7,
				// with 7 entries, 6 goes back to 5.
				if (this.getSize() - 1 > this.getIndex())
				{
					this.selectNext(this.getIndex());
				}
				else
				{
					this.setIndex(5);
				}
				
				break;
			}
			case 7:
			{
				if (this.host.lastEffect != null)
				{
					this.buttonsA.selectName("uniDownArrow");
					this.buttonsA.notifyEnd();
					
					this.setHidingAnimated(true);
					
					this.host.showScreen(this.host.lastEffect);
				}
				else
				{
					this.setIndex(5);
				}
				
				break;
			}
		}
	}
	
	public void selectNext(int index)
	{
		this.setIndex(index + 1);
	}
	
	public void selectPrevious(int index)
	{
		this.setIndex(index - 1);	
	}
	
	public void activateItem(int id)
	{
		if (this.host.isPlaybackActive())
		{
			this.buttonsB.notifyIndex(id);
			this.buttonsB.notifyEnd();
			

			super.activateItem(id);

			return;
		}
		
		this.buttonsA.notifyIndex(id);
		this.buttonsA.notifyEnd();
		
		// The exit check picks its action by the current entry index, not by id.
		if (this.getIndex() - 5 >= 0)
		{
			if (this.actions[this.getIndex() - 5] instanceof ExitAction)
			{
				this.setHidingAnimated(true);
				
				this.actions[this.getIndex() - 5].execute();

				return;
			}
		}

		// Entries 1 to 3 clear the hide bar's reversal before the base activation; entries 5 to 7
		// run actions[id - 5].
		switch (id)
		{
			case 0:
			{	
				super.activateItem(id);

				break;
			}
			case 1:
			{
				this.setHidingAnimated(false);
				
				super.activateItem(id);

				break;
			}
			case 2:
			case 3:
			{
				this.setHidingAnimated(false);
				
				super.activateItem(id);
				
				break;
			}
			case 4:
			{
				this.setIndex(5);
				
				break;
			}
			case 5:
			{
				this.actions[0].execute();
				
				break;
			}
			case 6:
			{
				this.actions[1].execute();
				
				break;
			}
			case 7:
			{
				this.actions[2].execute();
				
				break;
			}
		}
	}

	public void advancePage()
	{
		this.host.getPlayer().unregister(this);

		// On the last entry the host drops to level 1 and the last effect is reset to its start
		// and unregistered; otherwise the next entry is shown. This page is unregistered from the
		// player either way.
		if (this.getIndex() == this.getSize() - 1)
		{
			this.host.setLevel(1);
			
			this.resetPlayback();
			
			this.host.getPlayer().unregister(this.host.lastEffect);
		}
		else
		{
			this.showIndex(this.getIndex() + 1);
		}
	}
	
	public void resetPlayback()
	{
		if (this.host.lastEffect != null)
		{
			this.host.lastEffect.showIndex(0);

			this.host.lastEffect.getStyle().activate(0);
		}
	}
	
	public void setShowingAnimated(boolean flag)
	{
		// Both animation setters do nothing during playback; otherwise they set their bar's
		// direction and call notifyEnd on it.
		if (this.host.isPlaybackActive()) return;
		
		this.barA.setReversed(flag);
		this.barA.notifyEnd();
	}

	public void setHidingAnimated(boolean flag)
	{
		if (this.host.isPlaybackActive()) return;
		
		this.barB.setReversed(flag);
		this.barB.notifyEnd();
	}
	
	public void startShowAnimation()
	{
		this.barA.start();
	}

	public void startHideAnimation()
	{
		this.barB.start();
	}
}
