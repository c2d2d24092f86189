package unnamed;

/**
 * Action that leaves the current screen and returns to the stored screen.
 * 
 */
public class ExitAction implements MenuAction {
  protected GameHostImpl game;
  protected NavigationNode screen;

  /**
   * Resets the current navigator's view and clears resume state before showing the stored screen.
   */
  public void execute() {
    NavigationNode current = game.getCurrentScreen();
    if (current instanceof BaseNavigator)
      ((BaseNavigator) current).getStyle().setSelection(0);
    ResumeAction.setRestoring(false);
    ResumeAction.setPendingIndex(-1);
    game.showScreen(this.screen);
  }

  public NavigationNode getScreen() {
    return screen;
  }

}
