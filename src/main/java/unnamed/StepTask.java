/*
 * Runnable that calls returnToMain on the given playlist menu when run.
 */
package unnamed;

class StepTask
  implements Runnable
{
  private final PlaylistMenu menu;

  StepTask(PlaylistMenu menu)
  {
    this.menu = menu;
  }

  public void run()
  {
    this.menu.returnToMain();
  }
}
