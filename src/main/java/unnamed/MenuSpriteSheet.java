/*
 * Cuts two menu sprite sheets into named rectangular sprites and publishes them through static
 * fields. The constructor loads both sheet images from BDMV/JAR/00000 under the bluray.vfs.root
 * directory, builds every ClippedImage against one of them, then sets the alias fields. That order
 * matters because each step reads what the step before it assigned. Callers then call loadImages,
 * which waits on each sheet through ImageLoader, and releaseImages flushes both sheets. The sprite
 * fields are static while the sheets belong to the instance, so constructing another
 * MenuSpriteSheet replaces every published sprite with ones cut from the new instance's images.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public class MenuSpriteSheet {
  /**
   * Sheet image named first by getSpriteFileNames; the first 30 sprites in defineSprites, from
   * emptySprite to markerSprite, are cut from it.
   */
  private Image spriteSheetMain;
  /**
   * Sheet image named second by getSpriteFileNames; every sprite from ss03Sprite onward in
   * defineSprites is cut from it.
   */
  private Image spriteSheetExtra;
  /**
   * All sprite fields are static and stay null until first assigned; each construction reassigns
   * them, so readers get whichever instance's sprites were built last.
   */
  public static ClippedImage emptySprite;
  public static ClippedImage langBar02Sprite;
  public static ClippedImage ssBarSprite;
  public static ClippedImage mmBarSprite;
  public static ClippedImage langBarSprite;
  public static ClippedImage confirmationBar02Sprite;
  public static ClippedImage startReturnBox02Sprite;
  public static ClippedImage startReturnBoxSprite;
  public static ClippedImage ssTimelineBarSprite;
  public static ClippedImage ss01Sprite;
  public static ClippedImage ss02Sprite;
  public static ClippedImage audConfirm01Sprite;
  public static ClippedImage audConfirm02Sprite;
  public static ClippedImage audConfirm03Sprite;
  public static ClippedImage audConfirm04Sprite;
  public static ClippedImage audConfirm05Sprite;
  public static ClippedImage audConfirm06Sprite;
  public static ClippedImage langAud08NorSprite;
  public static ClippedImage langAud08SelSprite;
  public static ClippedImage returnNorSprite;
  public static ClippedImage langAud02NorSprite;
  public static ClippedImage mmAudNorSprite;
  public static ClippedImage mmSubNorSprite;
  public static ClippedImage ssTimelineFillSprite;
  public static ClippedImage langSub08NorSprite;
  public static ClippedImage langAud13NorSprite;
  public static ClippedImage langAud13SelSprite;
  public static ClippedImage arrowLeftSprite;
  public static ClippedImage arrowRightSprite;
  public static ClippedImage markerSprite;
  public static ClippedImage ss03Sprite;
  public static ClippedImage ss04Sprite;
  public static ClippedImage ss05Sprite;
  public static ClippedImage ss06Sprite;
  public static ClippedImage ss07Sprite;
  public static ClippedImage ss08Sprite;
  public static ClippedImage ss09Sprite;
  public static ClippedImage ss10Sprite;
  public static ClippedImage ss11Sprite;
  public static ClippedImage ss12Sprite;
  public static ClippedImage ss13Sprite;
  public static ClippedImage ss14Sprite;
  public static ClippedImage ss15Sprite;
  public static ClippedImage ss16Sprite;
  public static ClippedImage ss17Sprite;
  public static ClippedImage ss18Sprite;
  public static ClippedImage ssThumbsSelSprite;
  public static ClippedImage audConfirm07Sprite;
  public static ClippedImage audConfirm08Sprite;
  public static ClippedImage audConfirm09Sprite;
  public static ClippedImage audConfirm10Sprite;
  public static ClippedImage audConfirm11Sprite;
  public static ClippedImage audConfirm12Sprite;
  public static ClippedImage audConfirm13Sprite;
  public static ClippedImage langSub01NorSprite;
  public static ClippedImage langSub01SelSprite;
  public static ClippedImage langAud04NorSprite;
  public static ClippedImage langAud04SelSprite;
  public static ClippedImage langAud03NorSprite;
  public static ClippedImage langAud03SelSprite;
  public static ClippedImage subConfirm01Sprite;
  public static ClippedImage subConfirm02Sprite;
  public static ClippedImage subConfirm03Sprite;
  public static ClippedImage subConfirm04Sprite;
  public static ClippedImage subConfirm05Sprite;
  public static ClippedImage subConfirm06Sprite;
  public static ClippedImage subConfirm07Sprite;
  public static ClippedImage subConfirm08Sprite;
  public static ClippedImage subConfirm09Sprite;
  public static ClippedImage subConfirm10Sprite;
  public static ClippedImage subConfirm11Sprite;
  public static ClippedImage subConfirm12Sprite;
  public static ClippedImage subConfirm13Sprite;
  public static ClippedImage subConfirm14Sprite;
  public static ClippedImage subConfirmOffSprite;
  public static ClippedImage startNorSprite;
  public static ClippedImage startSelSprite;
  public static ClippedImage menuitemCastellanoNorSprite;
  public static ClippedImage menuitemCastellanoSelSprite;
  public static ClippedImage langSub03NorSprite;
  public static ClippedImage langSub03SelSprite;
  public static ClippedImage langAud07NorSprite;
  public static ClippedImage langAud07SelSprite;
  public static ClippedImage mmSsNorSprite;
  public static ClippedImage mmSsSelSprite;
  public static ClippedImage mmDiscmenuNorSprite;
  public static ClippedImage mmDiscmenuSelSprite;
  public static ClippedImage mmPlayNorSprite;
  public static ClippedImage mmPlaySelSprite;
  public static ClippedImage mmResumeNorSprite;
  public static ClippedImage mmResumeSelSprite;
  public static ClippedImage returnSelSprite;
  public static ClippedImage langAud02SelSprite;
  public static ClippedImage langAud10NorSprite;
  public static ClippedImage langAud10SelSprite;
  public static ClippedImage menuitemEspanolNorSprite;
  public static ClippedImage menuitemEspanolSelSprite;
  public static ClippedImage langAud06NorSprite;
  public static ClippedImage langAud06SelSprite;
  public static ClippedImage langAud01NorSprite;
  public static ClippedImage langAud01SelSprite;
  public static ClippedImage langAud09NorSprite;
  public static ClippedImage langAud09SelSprite;
  public static ClippedImage langAud11NorSprite;
  public static ClippedImage langAud11SelSprite;
  public static ClippedImage mmAudSelSprite;
  public static ClippedImage langSub04NorSprite;
  public static ClippedImage langSub04SelSprite;
  public static ClippedImage mmSubSelSprite;
  public static ClippedImage confirmationAudSprite;
  public static ClippedImage langAud12NorSprite;
  public static ClippedImage langAud12SelSprite;
  public static ClippedImage langSub09NorSprite;
  public static ClippedImage langSub09SelSprite;
  public static ClippedImage confirmationSubSprite;
  public static ClippedImage ssTimelineTimeMarkerFilmSprite;
  public static ClippedImage ssCurrentChapterSprite;
  public static ClippedImage langSub06NorSprite;
  public static ClippedImage langSub06SelSprite;
  public static ClippedImage langSub12NorSprite;
  public static ClippedImage langSub12SelSprite;
  public static ClippedImage langAud05NorSprite;
  public static ClippedImage langAud05SelSprite;
  public static ClippedImage langSub14NorSprite;
  public static ClippedImage langSub14SelSprite;
  public static ClippedImage langSub02NorSprite;
  public static ClippedImage langSub02SelSprite;
  public static ClippedImage langSub08SelSprite;
  public static ClippedImage langSubOffNorSprite;
  public static ClippedImage langSubOffSelSprite;
  public static ClippedImage langSub10NorSprite;
  public static ClippedImage langSub10SelSprite;
  public static ClippedImage langSub11NorSprite;
  public static ClippedImage langSub11SelSprite;
  public static ClippedImage langSub13NorSprite;
  public static ClippedImage langSub13SelSprite;
  public static ClippedImage langSub07NorSprite;
  public static ClippedImage langSub07SelSprite;
  /**
   * These two are not cut from a sheet: linkSprites points them at the same objects as
   * langAud11NorSprite and langAud11SelSprite, so a change made through one name shows through the
   * other.
   */
  public static ClippedImage langAud11NorAliasSprite;
  public static ClippedImage langAud11SelAliasSprite;
  /**
   * Built once at class initialisation from the bluray.vfs.root system property plus BDMV, JAR and
   * 00000, joined with the platform separator. If the property is unset, string concatenation
   * turns the null into the text "null", giving a relative path that starts with that word.
   */
  protected static final File bdmvJarDirectory = new File(System.getProperty("bluray.vfs.root")
      + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "00000");

  /**
   * The three steps must stay in this order. defineSprites reads the two sheet fields that
   * loadSpriteSheets assigns, and linkSprites copies references that defineSprites creates. Run
   * any earlier, the aliases would copy null or an earlier instance's sprites.
   */
  public MenuSpriteSheet() {
    loadSpriteSheets();
    defineSprites();
    linkSprites();
  }

  /**
   * The static sprite fields keep their references to these same two Image objects after this
   * call.
   */
  public void releaseImages() {
    ImageLoader.flushImage(spriteSheetMain);
    ImageLoader.flushImage(spriteSheetExtra);
  }

  /**
   * Waits on the main sheet and then the extra one. If the thread is interrupted during the first
   * wait, the exception leaves before the second sheet is waited on.
   */
  public void loadImages() throws InterruptedException {
    ImageLoader.waitForImage(spriteSheetMain);
    ImageLoader.waitForImage(spriteSheetExtra);
  }

  /**
   * Index 0 becomes the main sheet and index 1 the extra sheet; an array shorter than two throws
   * ArrayIndexOutOfBoundsException in loadSpriteSheets. The method is public and overridable yet
   * is reached from the constructor, so an override runs before the subclass's own fields are
   * initialised.
   */
  public String[] getSpriteFileNames() {
    return new String[] { "Dune_UHD01_Ger_Composite1.png", "Dune_UHD01_Ger_Composite2.png" };
  }

  private void loadSpriteSheets() {
    String[] fileNames = getSpriteFileNames();
    // Set before both loadImage calls, which pass only bare file names.
    ImageLoader.setImageDirectory(bdmvJarDirectory);
    spriteSheetMain = ImageLoader.loadImage(fileNames[0]);
    spriteSheetExtra = ImageLoader.loadImage(fileNames[1]);
  }

  private void defineSprites() {
    // Zero-sized placeholder taken from the main sheet at its origin.
    emptySprite = new ClippedImage(spriteSheetMain, "empty", 0, 0, 0, 0);
    // The four numbers act as left, top, width and height. The full-width bars are stacked without
    // gaps, each starting at the previous top plus height: 0 + 248 = 248 for ss_bar, 248 + 178 =
    // 426 for mm_bar, 426 + 140 = 566 for lang_bar, and 566 + 124 = 690 for the row below.
    langBar02Sprite = new ClippedImage(spriteSheetMain, "lang_bar02", 0, 0, 1920, 248);
    ssBarSprite = new ClippedImage(spriteSheetMain, "ss_bar", 0, 248, 1920, 178);
    mmBarSprite = new ClippedImage(spriteSheetMain, "mm_bar", 0, 426, 1920, 140);
    langBarSprite = new ClippedImage(spriteSheetMain, "lang_bar", 0, 566, 1920, 124);
    // The row at top 690 is packed left to right. confirmation_bar02 spans 0 to 566,
    // startReturn_box02 spans 566 to 1258 and startReturn_box spans 1258 to 1870, where the column
    // at left 1870 takes over. Moving one rectangle means checking its neighbours so that regions
    // do not overlap.
    confirmationBar02Sprite = new ClippedImage(spriteSheetMain, "confirmation_bar02", 0, 690, 566, 262);
    startReturnBox02Sprite = new ClippedImage(spriteSheetMain, "startReturn_box02", 566, 690, 692, 150);
    startReturnBoxSprite = new ClippedImage(spriteSheetMain, "startReturn_box", 1258, 690, 612, 150);
    // Starts at top 952, directly under confirmation_bar02 (690 + 262).
    ssTimelineBarSprite = new ClippedImage(spriteSheetMain, "ss_timeline_bar", 0, 952, 1142, 49);
    // ss_01 and ss_02 sit at top 840, just below the startReturn boxes (690 + 150). The thumbnails
    // from ss_03 on are on the extra sheet at the same 290 by 139 size.
    ss01Sprite = new ClippedImage(spriteSheetMain, "ss_01", 1142, 840, 290, 139);
    ss02Sprite = new ClippedImage(spriteSheetMain, "ss_02", 1432, 840, 290, 139);
    // Every aud_confirm sprite is 368 by 57, whichever sheet holds it; this one sits under
    // startReturn_box02 at left 566, top 840.
    audConfirm01Sprite = new ClippedImage(spriteSheetMain, "aud_confirm_01", 566, 840, 368, 57);
    audConfirm02Sprite = new ClippedImage(spriteSheetMain, "aud_confirm_02", 1142, 979, 368, 57);
    audConfirm03Sprite = new ClippedImage(spriteSheetMain, "aud_confirm_03", 1510, 979, 368, 57);
    audConfirm04Sprite = new ClippedImage(spriteSheetMain, "aud_confirm_04", 0, 1001, 368, 57);
    audConfirm05Sprite = new ClippedImage(spriteSheetMain, "aud_confirm_05", 368, 1001, 368, 57);
    audConfirm06Sprite = new ClippedImage(spriteSheetMain, "aud_confirm_06", 736, 1001, 368, 57);
    // The _nor and _sel variants of one item keep the same width and height, here 485 by 41. This
    // holds even when the two lie far apart or, as with lang_aud_02, mm_aud, mm_sub, return and
    // lang_sub_08, sit on different sheets.
    langAud08NorSprite = new ClippedImage(spriteSheetMain, "lang_aud_08_nor", 566, 897, 485, 41);
    langAud08SelSprite = new ClippedImage(spriteSheetMain, "lang_aud_08_sel", 1104, 1036, 485, 41);
    returnNorSprite = new ClippedImage(spriteSheetMain, "return_nor", 1722, 840, 194, 71);
    langAud02NorSprite = new ClippedImage(spriteSheetMain, "lang_aud_02_nor", 1589, 1036, 331, 41);
    mmAudNorSprite = new ClippedImage(spriteSheetMain, "mm_aud_nor", 934, 840, 204, 52);
    mmSubNorSprite = new ClippedImage(spriteSheetMain, "mm_sub_nor", 1722, 911, 192, 48);
    // Thin 892 by 9 strip below the aud_confirm_04 to 06 row, which occupies tops 1001 to 1058
    // (1001 + 57).
    ssTimelineFillSprite = new ClippedImage(spriteSheetMain, "ss_timeline_fill", 0, 1058, 892, 9);
    langSub08NorSprite = new ClippedImage(spriteSheetMain, "lang_sub_08_nor", 1051, 892, 78, 44);
    // The column at left 1870 stacks pieces 44, 44 and 30 high: lang_aud_13_nor at top 690,
    // lang_aud_13_sel at 734, arrow_rt at 778 and marker at 808.
    langAud13NorSprite = new ClippedImage(spriteSheetMain, "lang_aud_13_nor", 1870, 690, 49, 44);
    langAud13SelSprite = new ClippedImage(spriteSheetMain, "lang_aud_13_sel", 1870, 734, 49, 44);
    // arrow_lt fills the gap to the right of aud_confirm_06, which ends at 736 + 368 = 1104.
    arrowLeftSprite = new ClippedImage(spriteSheetMain, "arrow_lt", 1104, 1001, 30, 30);
    arrowRightSprite = new ClippedImage(spriteSheetMain, "arrow_rt", 1870, 778, 30, 30);
    markerSprite = new ClippedImage(spriteSheetMain, "marker", 1870, 808, 24, 24);
    // From here on every sprite comes from the extra sheet. The first thumbnail rows step 290
    // across and 139 down, six per row: ss_03 to ss_08 at top 0, left 0 to 1450, and ss_09 to
    // ss_14 at top 139.
    ss03Sprite = new ClippedImage(spriteSheetExtra, "ss_03", 0, 0, 290, 139);
    ss04Sprite = new ClippedImage(spriteSheetExtra, "ss_04", 290, 0, 290, 139);
    ss05Sprite = new ClippedImage(spriteSheetExtra, "ss_05", 580, 0, 290, 139);
    ss06Sprite = new ClippedImage(spriteSheetExtra, "ss_06", 870, 0, 290, 139);
    ss07Sprite = new ClippedImage(spriteSheetExtra, "ss_07", 1160, 0, 290, 139);
    ss08Sprite = new ClippedImage(spriteSheetExtra, "ss_08", 1450, 0, 290, 139);
    ss09Sprite = new ClippedImage(spriteSheetExtra, "ss_09", 0, 139, 290, 139);
    ss10Sprite = new ClippedImage(spriteSheetExtra, "ss_10", 290, 139, 290, 139);
    ss11Sprite = new ClippedImage(spriteSheetExtra, "ss_11", 580, 139, 290, 139);
    ss12Sprite = new ClippedImage(spriteSheetExtra, "ss_12", 870, 139, 290, 139);
    ss13Sprite = new ClippedImage(spriteSheetExtra, "ss_13", 1160, 139, 290, 139);
    ss14Sprite = new ClippedImage(spriteSheetExtra, "ss_14", 1450, 139, 290, 139);
    // ss_15 to ss_18 leave the grid and stack down the left edge at tops 278, 417, 556 and 695,
    // each 139 below the last.
    ss15Sprite = new ClippedImage(spriteSheetExtra, "ss_15", 0, 278, 290, 139);
    ss16Sprite = new ClippedImage(spriteSheetExtra, "ss_16", 0, 417, 290, 139);
    ss17Sprite = new ClippedImage(spriteSheetExtra, "ss_17", 0, 556, 290, 139);
    ss18Sprite = new ClippedImage(spriteSheetExtra, "ss_18", 0, 695, 290, 139);
    // ss_thumbs_sel, 256 by 153, sits under the last thumbnail at top 695 + 139 = 834.
    ssThumbsSelSprite = new ClippedImage(spriteSheetExtra, "ss_thumbs_sel", 0, 834, 256, 153);
    // aud_confirm_07 takes the left edge at 834 + 153 = 987. aud_confirm_08 to 11 fill the space
    // right of ss_thumbs_sel from left 256 and 368, each 57 below the last, and 12 and 13 sit at
    // top 278 from left 624.
    audConfirm07Sprite = new ClippedImage(spriteSheetExtra, "aud_confirm_07", 0, 987, 368, 57);
    audConfirm08Sprite = new ClippedImage(spriteSheetExtra, "aud_confirm_08", 256, 834, 368, 57);
    audConfirm09Sprite = new ClippedImage(spriteSheetExtra, "aud_confirm_09", 256, 891, 368, 57);
    audConfirm10Sprite = new ClippedImage(spriteSheetExtra, "aud_confirm_10", 368, 948, 368, 57);
    audConfirm11Sprite = new ClippedImage(spriteSheetExtra, "aud_confirm_11", 368, 1005, 368, 57);
    audConfirm12Sprite = new ClippedImage(spriteSheetExtra, "aud_confirm_12", 624, 278, 368, 57);
    audConfirm13Sprite = new ClippedImage(spriteSheetExtra, "aud_confirm_13", 992, 278, 368, 57);
    // Sprites from here are packed into the remaining space at irregular positions. Their
    // coordinates follow no grid, so each has to be checked against its neighbours when edited.
    langSub01NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_01_nor", 290, 278, 272, 71);
    langSub01SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_01_sel", 1360, 278, 272, 71);
    langAud04NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_04_nor", 562, 335, 398, 41);
    langAud04SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_04_sel", 960, 335, 398, 41);
    langAud03NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_03_nor", 1358, 349, 396, 41);
    langAud03SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_03_sel", 624, 376, 396, 41);
    // All fifteen sub_confirm sprites, 01 to 14 plus off, are 273 by 59.
    subConfirm01Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_01", 1632, 278, 273, 59);
    subConfirm02Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_02", 290, 376, 273, 59);
    subConfirm03Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_03", 1020, 376, 273, 59);
    subConfirm04Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_04", 736, 417, 273, 59);
    subConfirm05Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_05", 290, 435, 273, 59);
    subConfirm06Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_06", 1293, 390, 273, 59);
    subConfirm07Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_07", 1009, 435, 273, 59);
    subConfirm08Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_08", 563, 476, 273, 59);
    subConfirm09Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_09", 290, 494, 273, 59);
    subConfirm10Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_10", 1566, 390, 273, 59);
    subConfirm11Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_11", 1282, 449, 273, 59);
    subConfirm12Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_12", 1555, 449, 273, 59);
    subConfirm13Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_13", 836, 494, 273, 59);
    subConfirm14Sprite = new ClippedImage(spriteSheetExtra, "sub_confirm_14", 563, 535, 273, 59);
    subConfirmOffSprite = new ClippedImage(spriteSheetExtra, "sub_confirm_off", 290, 553, 273, 59);
    startNorSprite = new ClippedImage(spriteSheetExtra, "start_nor", 563, 594, 225, 71);
    startSelSprite = new ClippedImage(spriteSheetExtra, "start_sel", 290, 612, 225, 71);
    menuitemCastellanoNorSprite = new ClippedImage(spriteSheetExtra, "menuitem_castellano_nor", 515, 665, 332, 47);
    menuitemCastellanoSelSprite = new ClippedImage(spriteSheetExtra, "menuitem_castellano_sel", 788, 594, 332, 47);
    langSub03NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_03_nor", 290, 683, 205, 71);
    langSub03SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_03_sel", 1109, 508, 205, 71);
    langAud07NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_07_nor", 290, 754, 343, 41);
    langAud07SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_07_sel", 495, 712, 343, 41);
    mmSsNorSprite = new ClippedImage(spriteSheetExtra, "mm_ss_nor", 624, 795, 280, 50);
    mmSsSelSprite = new ClippedImage(spriteSheetExtra, "mm_ss_sel", 838, 712, 280, 50);
    mmDiscmenuNorSprite = new ClippedImage(spriteSheetExtra, "mm_discmenu_nor", 847, 641, 258, 54);
    mmDiscmenuSelSprite = new ClippedImage(spriteSheetExtra, "mm_discmenu_sel", 1105, 641, 258, 54);
    mmPlayNorSprite = new ClippedImage(spriteSheetExtra, "mm_play_nor", 1120, 579, 258, 54);
    mmPlaySelSprite = new ClippedImage(spriteSheetExtra, "mm_play_sel", 1314, 508, 258, 54);
    mmResumeNorSprite = new ClippedImage(spriteSheetExtra, "mm_resume_nor", 624, 845, 258, 54);
    mmResumeSelSprite = new ClippedImage(spriteSheetExtra, "mm_resume_sel", 1572, 508, 258, 54);
    returnSelSprite = new ClippedImage(spriteSheetExtra, "return_sel", 736, 899, 194, 71);
    langAud02SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_02_sel", 882, 845, 331, 41);
    langAud10NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_10_nor", 904, 762, 330, 41);
    langAud10SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_10_sel", 904, 803, 330, 41);
    menuitemEspanolNorSprite = new ClippedImage(spriteSheetExtra, "menuitem_espanol_nor", 1118, 695, 240, 51);
    menuitemEspanolSelSprite = new ClippedImage(spriteSheetExtra, "menuitem_espanol_sel", 736, 970, 240, 51);
    langAud06NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_06_nor", 736, 1021, 298, 41);
    langAud06SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_06_sel", 930, 886, 298, 41);
    langAud01NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_01_nor", 1213, 844, 286, 41);
    langAud01SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_01_sel", 930, 927, 286, 41);
    langAud09NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_09_nor", 976, 968, 285, 41);
    langAud09SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_09_sel", 1216, 927, 285, 41);
    langAud11NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_11_nor", 836, 553, 266, 41);
    langAud11SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_11_sel", 1228, 885, 266, 41);
    mmAudSelSprite = new ClippedImage(spriteSheetExtra, "mm_aud_sel", 1034, 1009, 204, 52);
    langSub04NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_04_nor", 1238, 1009, 144, 71);
    // lang_sub_04_sel begins the column at left 1740, just right of the six-wide thumbnail rows
    // (1450 + 290). confirmation_aud, confirmation_sub and lang_sub_06_sel follow down it at tops
    // 71, 157 (71 + 86) and 232 (157 + 75).
    langSub04SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_04_sel", 1740, 0, 144, 71);
    mmSubSelSprite = new ClippedImage(spriteSheetExtra, "mm_sub_sel", 1382, 968, 192, 48);
    confirmationAudSprite = new ClippedImage(spriteSheetExtra, "confirmation_aud", 1740, 71, 107, 86);
    langAud12NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_12_nor", 1494, 885, 209, 41);
    langAud12SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_12_sel", 1501, 926, 209, 41);
    langSub09NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_09_nor", 1382, 1016, 209, 41);
    langSub09SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_09_sel", 1574, 967, 209, 41);
    confirmationSubSprite = new ClippedImage(spriteSheetExtra, "confirmation_sub", 1740, 157, 114, 75);
    ssTimelineTimeMarkerFilmSprite = new ClippedImage(spriteSheetExtra, "ss_timeline_timeMarker_film", 563, 417, 138, 58);
    ssCurrentChapterSprite = new ClippedImage(spriteSheetExtra, "ss_current_chapter", 633, 762, 238, 29);
    langSub06NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_06_nor", 624, 899, 111, 44);
    langSub06SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_06_sel", 1740, 232, 111, 44);
    langSub12NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_12_nor", 1261, 968, 115, 41);
    langSub12SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_12_sel", 1754, 337, 115, 41);
    langAud05NorSprite = new ClippedImage(spriteSheetExtra, "lang_aud_05_nor", 1591, 1008, 109, 41);
    langAud05SelSprite = new ClippedImage(spriteSheetExtra, "lang_aud_05_sel", 1700, 1008, 109, 41);
    langSub14NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_14_nor", 1809, 562, 109, 41);
    langSub14SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_14_sel", 1809, 603, 109, 41);
    langSub02NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_02_nor", 1809, 644, 108, 41);
    langSub02SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_02_sel", 1809, 685, 108, 41);
    langSub08SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_08_sel", 1828, 449, 78, 44);
    langSubOffNorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_off_nor", 1869, 337, 51, 66);
    langSubOffSelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_off_sel", 1830, 493, 51, 66);
    langSub10NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_10_nor", 1839, 403, 80, 41);
    langSub10SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_10_sel", 1703, 562, 80, 41);
    langSub11NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_11_nor", 1703, 603, 80, 41);
    langSub11SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_11_sel", 1703, 644, 80, 41);
    langSub13NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_13_nor", 1703, 685, 75, 41);
    langSub13SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_13_sel", 1783, 726, 75, 41);
    langSub07NorSprite = new ClippedImage(spriteSheetExtra, "lang_sub_07_nor", 1851, 232, 54, 44);
    langSub07SelSprite = new ClippedImage(spriteSheetExtra, "lang_sub_07_sel", 562, 278, 54, 44);
  }

  private void linkSprites() {
    // Copies references only, so this must follow defineSprites; each alias and its original are
    // one object.
    langAud11NorAliasSprite = langAud11NorSprite;
    langAud11SelAliasSprite = langAud11SelSprite;
  }
}
