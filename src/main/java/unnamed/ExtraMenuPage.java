package unnamed;

/**
 * The page of a language-variant choice.
 */
public class ExtraMenuPage extends MenuPage {
    public ExtraMenuPage(ComponentRegistry2 registry, int id, BaseMenuXlet host) {
        super(registry, id, host);
    }
}
