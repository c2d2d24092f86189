/*
 * When refreshed, advances the owning scene unless the owner's context reports the menu as
 * visible.
 */
package unnamed;

class AutoAdvanceListener implements Refreshable {
    private final KeyHandlingScene owner;

    AutoAdvanceListener(KeyHandlingScene owner) {
        this.owner = owner;
    }

    public void refresh() {
        if (!owner.getContext().isMenuVisible()) {
            owner.advance();
        }
    }
}
