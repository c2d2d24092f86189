/*
 * Runnable that calls buildBottomMenu on the given playlist menu when run.
 */
package unnamed;

class ResumeTask
  implements Runnable
{
  private final PlaylistMenu menu;

  ResumeTask(PlaylistMenu menu)
  {
    this.menu = menu;
  }

  public void run()
  {
    this.menu.buildBottomMenu();
  }
}
