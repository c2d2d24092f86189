package unnamed;

public class ActionHandler extends ActionCommand {
   public ActionHandler(GameHostImpl host, Layer layer) {
      super(host, layer);
   }

   /**
    * Closes the popup only when this command is showing and the host is idle, then forwards the
    * index.
    */
   public void onIndexChanged(int index) {
      if(this.host.isShowing(this) && !this.host.isBusy()) {
         ((PlaylistMenu)this.host.getPlayback()).closePopup();
      }

      if(this.host.getFocusedCommand() != null) {
         this.host.getFocusedCommand().onIndexChanged(index);
      }

   }

   public void showPopup() {
      ((PlaylistMenu)this.host.getPlayback()).openPopup(2, 8, this.getItemId());
   }

   /**
    * Re-enables Dolby playback after deactivation when the item is enhanced.
    */
   public void onDeactivate() {
      super.onDeactivate();
      if(this.host.getPlayback().getItem(this.getItemId()).getInfo().isEnhanced()) {
         this.host.setDolbyPlayback(true, true);
      }

   }
}
