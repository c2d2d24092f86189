package unnamed;

public class TitleMenuScreen extends ActionCommand {
    protected BaseMenuXlet context;
    protected PlaylistMenu menu;

    public TitleMenuScreen(BaseMenuXlet owner, Layer layer, PlaylistMenu playlistMenu) {
        super(owner, layer);
        this.context = owner;
        this.menu = playlistMenu;
    }

    public void execute() {
        // With a next item the base advance runs. Without one the playlist menu is shown
        // directly.
        if (this.getNext() != null) {
            super.advance();
        } else {
            this.menu.returnToMenu();
        }
    }

    public void executeDefault() {
        // Passes the item's id along with the fixed values 2 and 8.
        this.menu.showMenuWithPosition(2, 8, this.getId());
    }
}
