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
    NavigationNode screen = game.getCurrentScreen();
    if (screen instanceof BaseNavigator)
      ((BaseNavigator) screen).getStyle().setSelection(0);
    ResumeAction.setRestoring(false);
    ResumeAction.setPendingIndex(-1);
    game.showScreen(this.screen);
  }

  public NavigationNode getScreen() {
    return screen;
  }

}
