package unnamed;

/**
 * A menu action run on behalf of the host.
 */
public abstract class ActionBase implements MenuAction {
    protected final BaseMenuXlet owner;

    protected ActionBase(BaseMenuXlet owner) {
        this.owner = owner;
    }
}
