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
        // With a target the inherited command runs. Without one the playlist menu is shown
        // directly.
        if (this.getTarget() != null) {
            super.execute();
        } else {
            this.menu.showMenu();
        }
    }

    public void executeDefault() {
        // Passes the command argument along with the fixed values 2 and 8.
        this.menu.showMenuWithPosition(2, 8, this.getArgument());
    }
}
