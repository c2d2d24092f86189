/*
 * Selector whose current configuration is the wrapped menu's state, read again on every call.
 */
package unnamed;

class ContextSource extends AbstractSelector
{
  private final BaseMenu menu;

  ContextSource(BaseMenu menu, ConfigSource source)
  {
    super(source);
    this.menu = menu;
  }

  public PlayerState2 currentConfig()
  {
    return this.menu.getState();
  }
}
