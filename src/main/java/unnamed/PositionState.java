/*
 * Holds a value, an index and an enabled flag, which start at zero and false. clone is public and,
 * because the class is Cloneable, returns a field-by-field copy.
 */
package unnamed;

public class PositionState
  implements Cloneable
{
  private int value = 0;
  private int index = 0;
  private boolean enabled = false;

  public int getValue()
  {
    return this.value;
  }

  public void setValue(int value)
  {
    this.value = value;
  }

  public int getIndex()
  {
    return this.index;
  }

  public void setIndex(int index)
  {
    this.index = index;
  }

  public boolean isEnabled()
  {
    return this.enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
}
