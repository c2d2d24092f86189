package unnamed;

/**
 * Abstract entry holding an id, a language, an audio type and a priority.
 * 
 */

public abstract class MenuEntry {

  private final int id;
  private final Language language;
  private final AudioType audioType;
  private final int priority;

  public int getId() {
    return id;
  }

  public Language getLanguage() {
    return language;
  }

  public AudioType getAudioType() {
    return audioType;
  }

  /**
   * All fields are final; language and audioType come back from getLanguage and getAudioType.
   */
  protected MenuEntry(int id, Language language, AudioType audioType, int priority) {
    this.id = id;
    this.language = language;
    this.audioType = audioType;
    this.priority = priority;
  }

}
