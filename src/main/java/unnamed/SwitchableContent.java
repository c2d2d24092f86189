package unnamed;

/**
 * A page whose content is switched on while its menu is shown during playback.
 */
public interface SwitchableContent {
    void switchOn();

    void switchOff();
}
