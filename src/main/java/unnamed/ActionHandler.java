/*
 * Command that, on an index change, closes the open menu when this command is showing and the game
 * is idle. It then passes the index to the current screen, and it opens the player's menu for its
 * own id.
 */
package unnamed;

public class ActionHandler extends ActionCommand {
   public ActionHandler(GameHostImpl host, Layer layer) {
      super(host, layer);
   }

   /**
    * The menu closes only when this command is the screen shown and no work is in progress; the
    * index is forwarded either way.
    */
   public void onIndexChanged(int index) {
      if(this.game.isShowing(this) && !this.game.isBusy()) {
         this.game.closeMenu();
      }

      if(this.game.getCurrentScreen() != null) {
         this.game.getCurrentScreen().onIndexChanged(index);
      }

   }

   public void showPopup() {
      this.game.getPlayer().showMenuWithPosition(2, 8, this.getId());
   }

   /**
    * Re-enables Dolby playback after a stop when the item is enhanced.
    */
   public void onStop() {
      super.onStop();
      if(this.game.getPlayer().getPlaylistById(this.getId()).getInfo().isEnhanced()) {
         this.game.setDolbyPlayback(true, true);
      }

   }
}
