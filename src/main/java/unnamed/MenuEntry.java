package unnamed;

/**
 * Abstract entry holding an id, a language, an audio type and a priority.
 * 
 */

public abstract class MenuEntry {

  private final int id;
  private final Language type;
  private final AudioType owner;
  private final int priority;

  public int getId() {
    return id;
  }

  public Language getType() {
    return type;
  }

  public AudioType getOwner() {
    return owner;
  }

  /**
   * All fields are final; track and provider come back from getType and getOwner.
   */
  protected MenuEntry(int id, Language track, AudioType provider, int priority) {
    this.id = id;
    this.type = track;
    this.owner = provider;
    this.priority = priority;
  }

}
