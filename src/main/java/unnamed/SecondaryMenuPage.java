package unnamed;

/**
 * The page of the audio-or-subtitles choice.
 */
public class SecondaryMenuPage extends MenuPage {
    public SecondaryMenuPage(ComponentRegistry2 registry, int id, BaseMenuXlet host) {
        super(registry, id, host);
    }
}
