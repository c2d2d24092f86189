package unnamed;

/**
 * The Spanish-variant choice (screen 3) from the English sheet, laid out as MenuLayout.
 */
public class StartupScreen extends MenuLayout {
   public StartupScreen(PlaybackListener listener) {
      super(listener, MenuAssets.startReturnBox02, MenuAssets.menuitemCastellanoNor, MenuAssets.menuitemCastellanoSel, MenuAssets.menuitemEspanolNor, MenuAssets.menuitemEspanolSel);
   }
}
