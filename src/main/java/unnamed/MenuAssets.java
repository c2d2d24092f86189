/*
 * Loads two composite images from the JAR directory under the bluray.vfs.root property and cuts
 * them into named ClippedImage regions that menus read through public static fields. The
 * constructor runs three steps in a fixed order: load both images, build every region from them,
 * then point the default language fields at existing regions. Because the regions are static, each
 * new instance overwrites what any earlier one stored, and every reader sees the latest set. The
 * two images can later be waited on with awaitImages and released with releaseImages, which both
 * act on the same private fields.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public class MenuAssets
{
    /**
     * First composite, loaded from imageFileNames()[0]; the source of every region built in
     * createRegions before ss03.
     */
    private Image backgroundImage1;

    /**
     * Second composite, loaded from imageFileNames()[1]; the source of ss03 and every region after
     * it.
     */
    private Image backgroundImage2;

    /**
     * This and every static region below stay null until a MenuAssets is constructed, and are
     * replaced by each later construction.
     */
    public static ClippedImage empty;

    public static ClippedImage langBar02;

    public static ClippedImage ssBar;

    public static ClippedImage mmBar;

    public static ClippedImage langBar;

    public static ClippedImage confirmationBar02;

    public static ClippedImage startReturnBox02;

    public static ClippedImage startReturnBox;

    public static ClippedImage ssTimelineBar;

    /**
     * ss01 and ss02 are cut from the first composite while ss03 to ss18 come from the second, so
     * the numbered run spans both images.
     */
    public static ClippedImage ss01;

    public static ClippedImage ss02;

    /**
     * aud_confirm 01 to 06 are on the first composite and 07 to 13 on the second; all share the
     * same 368 by 57 size.
     */
    public static ClippedImage audConfirm01;

    public static ClippedImage audConfirm02;

    public static ClippedImage audConfirm03;

    public static ClippedImage audConfirm04;

    public static ClippedImage audConfirm05;

    public static ClippedImage audConfirm06;

    public static ClippedImage langAud08Nor;

    public static ClippedImage langAud08Sel;

    public static ClippedImage langAud02Nor;

    public static ClippedImage langSub04Nor;

    public static ClippedImage startNor;

    public static ClippedImage mmSubNor;

    public static ClippedImage ssTimelineFill;

    public static ClippedImage langSub08Nor;

    public static ClippedImage langSubOffNor;

    public static ClippedImage langAud13Nor;

    public static ClippedImage langAud13Sel;

    public static ClippedImage arrowLt;

    public static ClippedImage arrowRt;

    public static ClippedImage marker;

    public static ClippedImage ss03;

    public static ClippedImage ss04;

    public static ClippedImage ss05;

    public static ClippedImage ss06;

    public static ClippedImage ss07;

    public static ClippedImage ss08;

    public static ClippedImage ss09;

    public static ClippedImage ss10;

    public static ClippedImage ss11;

    public static ClippedImage ss12;

    public static ClippedImage ss13;

    public static ClippedImage ss14;

    public static ClippedImage ss15;

    public static ClippedImage ss16;

    public static ClippedImage ss17;

    public static ClippedImage ss18;

    public static ClippedImage ssThumbsSel;

    public static ClippedImage audConfirm07;

    public static ClippedImage audConfirm08;

    public static ClippedImage audConfirm09;

    public static ClippedImage audConfirm10;

    public static ClippedImage audConfirm11;

    public static ClippedImage audConfirm12;

    public static ClippedImage audConfirm13;

    public static ClippedImage langSub01Nor;

    public static ClippedImage langSub01Sel;

    public static ClippedImage langAud04Nor;

    public static ClippedImage langAud04Sel;

    public static ClippedImage langAud03Nor;

    public static ClippedImage langAud03Sel;

    /**
     * All fourteen numbered sub_confirm regions and subConfirmOff come from the second composite
     * at 273 by 59.
     */
    public static ClippedImage subConfirm01;

    public static ClippedImage subConfirm02;

    public static ClippedImage subConfirm03;

    public static ClippedImage subConfirm04;

    public static ClippedImage subConfirm05;

    public static ClippedImage subConfirm06;

    public static ClippedImage subConfirm07;

    public static ClippedImage subConfirm08;

    public static ClippedImage subConfirm09;

    public static ClippedImage subConfirm10;

    public static ClippedImage subConfirm11;

    public static ClippedImage subConfirm12;

    public static ClippedImage subConfirm13;

    public static ClippedImage subConfirm14;

    public static ClippedImage subConfirmOff;

    public static ClippedImage menuitemCastellanoNor;

    public static ClippedImage menuitemCastellanoSel;

    public static ClippedImage mmSsNor;

    public static ClippedImage mmSsSel;

    public static ClippedImage langSub03Nor;

    public static ClippedImage langSub03Sel;

    public static ClippedImage langAud07Nor;

    public static ClippedImage langAud07Sel;

    public static ClippedImage mmDiscmenuNor;

    public static ClippedImage mmDiscmenuSel;

    public static ClippedImage mmPlayNor;

    public static ClippedImage mmPlaySel;

    public static ClippedImage mmResumeNor;

    public static ClippedImage mmResumeSel;

    public static ClippedImage langAud02Sel;

    public static ClippedImage langAud10Nor;

    public static ClippedImage langAud10Sel;

    public static ClippedImage menuitemEspanolNor;

    public static ClippedImage menuitemEspanolSel;

    public static ClippedImage langAud06Nor;

    public static ClippedImage langAud06Sel;

    public static ClippedImage langAud01Nor;

    public static ClippedImage langAud01Sel;

    public static ClippedImage langAud09Nor;

    public static ClippedImage langAud09Sel;

    public static ClippedImage langAud11Nor;

    public static ClippedImage langAud11Sel;

    public static ClippedImage langSub04Sel;

    public static ClippedImage startSel;

    public static ClippedImage mmSubSel;

    public static ClippedImage langAud12Nor;

    public static ClippedImage langAud12Sel;

    public static ClippedImage langSub09Nor;

    public static ClippedImage langSub09Sel;

    public static ClippedImage returnNor;

    public static ClippedImage returnSel;

    public static ClippedImage confirmationSub;

    public static ClippedImage mmAudNor;

    public static ClippedImage mmAudSel;

    public static ClippedImage ssTimelineTimeMarkerFilm;

    public static ClippedImage ssCurrentChapter;

    public static ClippedImage confirmationAud;

    public static ClippedImage langSub06Nor;

    public static ClippedImage langSub06Sel;

    public static ClippedImage langSub12Nor;

    public static ClippedImage langSub12Sel;

    public static ClippedImage langAud05Nor;

    public static ClippedImage langAud05Sel;

    public static ClippedImage langSub14Nor;

    public static ClippedImage langSub14Sel;

    public static ClippedImage langSub02Nor;

    public static ClippedImage langSub02Sel;

    public static ClippedImage langSub08Sel;

    public static ClippedImage langSubOffSel;

    public static ClippedImage langSub10Nor;

    public static ClippedImage langSub10Sel;

    public static ClippedImage langSub11Nor;

    public static ClippedImage langSub11Sel;

    public static ClippedImage langSub13Nor;

    public static ClippedImage langSub13Sel;

    public static ClippedImage langSub07Nor;

    public static ClippedImage langSub07Sel;

    /**
     * Not a region of its own: initSelections sets it to langAud11Nor, so both fields hold the
     * same object.
     */
    public static ClippedImage langAud11Default;

    /**
     * Likewise holds the same object as langAud11Sel once initSelections has run.
     */
    public static ClippedImage langAud11DefaultSel;

    /**
     * Set once in the static block when the class loads, so it is ready before any constructor
     * reaches loadImages.
     */
    protected static final File jarDirectory;

    public MenuAssets()
    {
        // Order matters: createRegions reads the image fields that loadImages fills, and running
        // it first would hand null images to every ClippedImage.
        loadImages();

        createRegions();

        // Must follow createRegions, since it copies fields that step assigns; run earlier it
        // would copy null or a previous instance's regions.
        initSelections();
    }

    public void awaitImages() throws InterruptedException
    {
        // The first background is waited on, then the second. An InterruptedException from either
        // call propagates, so the second wait is skipped if the first is interrupted.
        ImageLoader.waitForImage(backgroundImage1);

        ImageLoader.waitForImage(backgroundImage2);
    }
    public void releaseImages()
    {
        // Only the two images are flushed; the static region fields are not cleared here.
        ImageLoader.flushImage(backgroundImage1);

        ImageLoader.flushImage(backgroundImage2);
    }

    public String[] imageFileNames()
    {
        // A fresh array is built on each call. loadImages reads only entries 0 and 1, so an
        // override must supply at least two names or loading throws
        // ArrayIndexOutOfBoundsException.
        return new String[] { 
            "Dune_UHD01_Eng_Composite1.png", 
            "Dune_UHD01_Eng_Composite2.png", 
        };
    }

    private void loadImages()
    {
        String[] fileNames = imageFileNames();

        // Points ImageLoader at jarDirectory before the two loads, which pass bare file names.
        ImageLoader.setImageDirectory(jarDirectory);

        backgroundImage1 = ImageLoader.loadImage(fileNames[0]);

        backgroundImage2 = ImageLoader.loadImage(fileNames[1]);
    }

    /**
     * The four numbers line up as left, top, width and height within the named composite: regions
     * are packed edge to edge, and the comments below trace where each one starts.
     */
    private void createRegions()
    {
        // Zero-size region at the origin of the first composite.
        empty = new ClippedImage(backgroundImage1, "empty", 0, 0, 0, 0);

        // Full-width 1920 bars stacked from the top: ss_bar starts at 0 + 248 = 248, mm_bar at 248
        // + 178 = 426, lang_bar at 426 + 140 = 566, and the next row at 566 + 124 = 690.
        langBar02 = new ClippedImage(backgroundImage1, "lang_bar02", 0, 0, 1920, 248);

        ssBar = new ClippedImage(backgroundImage1, "ss_bar", 0, 248, 1920, 178);

        mmBar = new ClippedImage(backgroundImage1, "mm_bar", 0, 426, 1920, 140);

        langBar = new ClippedImage(backgroundImage1, "lang_bar", 0, 566, 1920, 124);

        // On the 690 row the boxes sit side by side: 0 + 566 = 566 for startReturn_box02, 566 +
        // 692 = 1258 for startReturn_box, and 1258 + 612 = 1870, the column used by lang_aud_13,
        // arrow_rt and marker.
        confirmationBar02 = new ClippedImage(backgroundImage1, "confirmation_bar02", 0, 690, 566, 262);

        startReturnBox02 = new ClippedImage(backgroundImage1, "startReturn_box02", 566, 690, 692, 150);

        startReturnBox = new ClippedImage(backgroundImage1, "startReturn_box", 1258, 690, 612, 150);

        // Starts at 952 = 690 + 262, directly under confirmation_bar02.
        ssTimelineBar = new ClippedImage(backgroundImage1, "ss_timeline_bar", 0, 952, 1142, 49);

        // Placed right of the timeline bar at x 1142 and under the boxes at 690 + 150 = 840; ss02
        // follows at 1142 + 290 = 1432.
        ss01 = new ClippedImage(backgroundImage1, "ss_01", 1142, 840, 290, 139);

        ss02 = new ClippedImage(backgroundImage1, "ss_02", 1432, 840, 290, 139);

        // Under startReturn_box02 at 840; start_nor follows at 566 + 368 = 934.
        audConfirm01 = new ClippedImage(backgroundImage1, "aud_confirm_01", 566, 840, 368, 57);

        // Under ss01 at 840 + 139 = 979; aud_confirm_03 follows at 1142 + 368 = 1510.
        audConfirm02 = new ClippedImage(backgroundImage1, "aud_confirm_02", 1142, 979, 368, 57);

        audConfirm03 = new ClippedImage(backgroundImage1, "aud_confirm_03", 1510, 979, 368, 57);

        // Under the timeline bar at 952 + 49 = 1001, with 05 and 06 following every 368 pixels, at
        // 368 and 736.
        audConfirm04 = new ClippedImage(backgroundImage1, "aud_confirm_04", 0, 1001, 368, 57);

        audConfirm05 = new ClippedImage(backgroundImage1, "aud_confirm_05", 368, 1001, 368, 57);

        audConfirm06 = new ClippedImage(backgroundImage1, "aud_confirm_06", 736, 1001, 368, 57);

        // Under aud_confirm_01 at 840 + 57 = 897.
        langAud08Nor = new ClippedImage(backgroundImage1, "lang_aud_08_nor", 566, 897, 485, 41);

        // Placed at 736 + 368 = 1104 across and 979 + 57 = 1036 down; lang_aud_02_nor follows at
        // 1104 + 485 = 1589.
        langAud08Sel = new ClippedImage(backgroundImage1, "lang_aud_08_sel", 1104, 1036, 485, 41);

        langAud02Nor = new ClippedImage(backgroundImage1, "lang_aud_02_nor", 1589, 1036, 331, 41);

        // Right of ss02 at 1432 + 290 = 1722; lang_sub_off_nor follows at 1722 + 144 = 1866.
        langSub04Nor = new ClippedImage(backgroundImage1, "lang_sub_04_nor", 1722, 840, 144, 71);

        startNor = new ClippedImage(backgroundImage1, "start_nor", 934, 840, 205, 49);

        // Under lang_sub_04_nor at 840 + 71 = 911.
        mmSubNor = new ClippedImage(backgroundImage1, "mm_sub_nor", 1722, 911, 188, 48);

        // Under aud_confirm_04 at 1001 + 57 = 1058.
        ssTimelineFill = new ClippedImage(backgroundImage1, "ss_timeline_fill", 0, 1058, 892, 9);

        // Right of lang_aud_08_nor at 566 + 485 = 1051 and under start_nor at 840 + 49 = 889.
        langSub08Nor = new ClippedImage(backgroundImage1, "lang_sub_08_nor", 1051, 889, 78, 44);

        langSubOffNor = new ClippedImage(backgroundImage1, "lang_sub_off_nor", 1866, 840, 51, 66);

        // The 1870 column stacks downward: lang_aud_13_sel at 690 + 44 = 734, arrow_rt at 734 + 44
        // = 778, marker at 778 + 30 = 808.
        langAud13Nor = new ClippedImage(backgroundImage1, "lang_aud_13_nor", 1870, 690, 49, 44);

        langAud13Sel = new ClippedImage(backgroundImage1, "lang_aud_13_sel", 1870, 734, 49, 44);

        // Right of aud_confirm_06 at 736 + 368 = 1104, on the same 1001 row.
        arrowLt = new ClippedImage(backgroundImage1, "arrow_lt", 1104, 1001, 30, 30);

        arrowRt = new ClippedImage(backgroundImage1, "arrow_rt", 1870, 778, 30, 30);

        marker = new ClippedImage(backgroundImage1, "marker", 1870, 808, 24, 24);

        // Second composite: ss03 to ss08 run across in 290-wide steps from 0 to 1450, ss09 to ss14
        // repeat them at y 139, and ss15 to ss18 go down the left column at 278, 417, 556 and 695.
        ss03 = new ClippedImage(backgroundImage2, "ss_03", 0, 0, 290, 139);

        ss04 = new ClippedImage(backgroundImage2, "ss_04", 290, 0, 290, 139);

        ss05 = new ClippedImage(backgroundImage2, "ss_05", 580, 0, 290, 139);

        ss06 = new ClippedImage(backgroundImage2, "ss_06", 870, 0, 290, 139);

        ss07 = new ClippedImage(backgroundImage2, "ss_07", 1160, 0, 290, 139);

        ss08 = new ClippedImage(backgroundImage2, "ss_08", 1450, 0, 290, 139);

        ss09 = new ClippedImage(backgroundImage2, "ss_09", 0, 139, 290, 139);

        ss10 = new ClippedImage(backgroundImage2, "ss_10", 290, 139, 290, 139);

        ss11 = new ClippedImage(backgroundImage2, "ss_11", 580, 139, 290, 139);

        ss12 = new ClippedImage(backgroundImage2, "ss_12", 870, 139, 290, 139);

        ss13 = new ClippedImage(backgroundImage2, "ss_13", 1160, 139, 290, 139);

        ss14 = new ClippedImage(backgroundImage2, "ss_14", 1450, 139, 290, 139);

        ss15 = new ClippedImage(backgroundImage2, "ss_15", 0, 278, 290, 139);

        ss16 = new ClippedImage(backgroundImage2, "ss_16", 0, 417, 290, 139);

        ss17 = new ClippedImage(backgroundImage2, "ss_17", 0, 556, 290, 139);

        ss18 = new ClippedImage(backgroundImage2, "ss_18", 0, 695, 290, 139);

        // Under ss18 at 695 + 139 = 834.
        ssThumbsSel = new ClippedImage(backgroundImage2, "ss_thumbs_sel", 0, 834, 256, 153);

        // Under ss_thumbs_sel at 834 + 153 = 987.
        audConfirm07 = new ClippedImage(backgroundImage2, "aud_confirm_07", 0, 987, 368, 57);

        // Right of ss_thumbs_sel at 0 + 256 = 256; aud_confirm_09 sits below at 834 + 57 = 891.
        audConfirm08 = new ClippedImage(backgroundImage2, "aud_confirm_08", 256, 834, 368, 57);

        audConfirm09 = new ClippedImage(backgroundImage2, "aud_confirm_09", 256, 891, 368, 57);

        audConfirm10 = new ClippedImage(backgroundImage2, "aud_confirm_10", 368, 948, 368, 57);

        audConfirm11 = new ClippedImage(backgroundImage2, "aud_confirm_11", 368, 1005, 368, 57);

        audConfirm12 = new ClippedImage(backgroundImage2, "aud_confirm_12", 624, 278, 368, 57);

        audConfirm13 = new ClippedImage(backgroundImage2, "aud_confirm_13", 992, 278, 368, 57);

        // Right of ss15 at 0 + 290 = 290, on its 278 row.
        langSub01Nor = new ClippedImage(backgroundImage2, "lang_sub_01_nor", 290, 278, 272, 71);

        langSub01Sel = new ClippedImage(backgroundImage2, "lang_sub_01_sel", 1360, 278, 272, 71);

        langAud04Nor = new ClippedImage(backgroundImage2, "lang_aud_04_nor", 562, 335, 398, 41);

        langAud04Sel = new ClippedImage(backgroundImage2, "lang_aud_04_sel", 960, 335, 398, 41);

        langAud03Nor = new ClippedImage(backgroundImage2, "lang_aud_03_nor", 1358, 349, 396, 41);

        langAud03Sel = new ClippedImage(backgroundImage2, "lang_aud_03_sel", 624, 376, 396, 41);

        // Right of lang_sub_01_sel at 1360 + 272 = 1632.
        subConfirm01 = new ClippedImage(backgroundImage2, "sub_confirm_01", 1632, 278, 273, 59);

        subConfirm02 = new ClippedImage(backgroundImage2, "sub_confirm_02", 290, 376, 273, 59);

        subConfirm03 = new ClippedImage(backgroundImage2, "sub_confirm_03", 1020, 376, 273, 59);

        subConfirm04 = new ClippedImage(backgroundImage2, "sub_confirm_04", 736, 417, 273, 59);

        subConfirm05 = new ClippedImage(backgroundImage2, "sub_confirm_05", 290, 435, 273, 59);

        subConfirm06 = new ClippedImage(backgroundImage2, "sub_confirm_06", 1293, 390, 273, 59);

        subConfirm07 = new ClippedImage(backgroundImage2, "sub_confirm_07", 1009, 435, 273, 59);

        subConfirm08 = new ClippedImage(backgroundImage2, "sub_confirm_08", 563, 476, 273, 59);

        subConfirm09 = new ClippedImage(backgroundImage2, "sub_confirm_09", 290, 494, 273, 59);

        subConfirm10 = new ClippedImage(backgroundImage2, "sub_confirm_10", 1566, 390, 273, 59);

        subConfirm11 = new ClippedImage(backgroundImage2, "sub_confirm_11", 1282, 449, 273, 59);

        subConfirm12 = new ClippedImage(backgroundImage2, "sub_confirm_12", 1555, 449, 273, 59);

        subConfirm13 = new ClippedImage(backgroundImage2, "sub_confirm_13", 836, 494, 273, 59);

        subConfirm14 = new ClippedImage(backgroundImage2, "sub_confirm_14", 563, 535, 273, 59);

        subConfirmOff = new ClippedImage(backgroundImage2, "sub_confirm_off", 290, 553, 273, 59);

        menuitemCastellanoNor = new ClippedImage(backgroundImage2, "menuitem_castellano_nor", 563, 594, 332, 47);

        menuitemCastellanoSel = new ClippedImage(backgroundImage2, "menuitem_castellano_sel", 290, 641, 332, 47);

        // The _sel image sits under its _nor at 688 + 50 = 738.
        mmSsNor = new ClippedImage(backgroundImage2, "mm_ss_nor", 290, 688, 303, 50);

        mmSsSel = new ClippedImage(backgroundImage2, "mm_ss_sel", 290, 738, 303, 50);

        // The _sel image sits under its _nor at 688 + 71 = 759.
        langSub03Nor = new ClippedImage(backgroundImage2, "lang_sub_03_nor", 593, 688, 205, 71);

        langSub03Sel = new ClippedImage(backgroundImage2, "lang_sub_03_sel", 593, 759, 205, 71);

        langAud07Nor = new ClippedImage(backgroundImage2, "lang_aud_07_nor", 836, 553, 343, 41);

        langAud07Sel = new ClippedImage(backgroundImage2, "lang_aud_07_sel", 1109, 508, 343, 41);

        // The mm_discmenu, mm_play and mm_resume pairs each put _sel 54 below _nor, e.g. 830 + 54
        // = 884.
        mmDiscmenuNor = new ClippedImage(backgroundImage2, "mm_discmenu_nor", 624, 830, 257, 54);

        mmDiscmenuSel = new ClippedImage(backgroundImage2, "mm_discmenu_sel", 624, 884, 257, 54);

        mmPlayNor = new ClippedImage(backgroundImage2, "mm_play_nor", 736, 938, 257, 54);

        mmPlaySel = new ClippedImage(backgroundImage2, "mm_play_sel", 736, 992, 257, 54);

        mmResumeNor = new ClippedImage(backgroundImage2, "mm_resume_nor", 798, 641, 257, 54);

        mmResumeSel = new ClippedImage(backgroundImage2, "mm_resume_sel", 798, 695, 257, 54);

        langAud02Sel = new ClippedImage(backgroundImage2, "lang_aud_02_sel", 895, 594, 331, 41);

        langAud10Nor = new ClippedImage(backgroundImage2, "lang_aud_10_nor", 1179, 549, 330, 41);

        langAud10Sel = new ClippedImage(backgroundImage2, "lang_aud_10_sel", 1452, 508, 330, 41);

        menuitemEspanolNor = new ClippedImage(backgroundImage2, "menuitem_espanol_nor", 798, 749, 240, 51);

        menuitemEspanolSel = new ClippedImage(backgroundImage2, "menuitem_espanol_sel", 881, 800, 240, 51);

        langAud06Nor = new ClippedImage(backgroundImage2, "lang_aud_06_nor", 290, 788, 298, 41);

        langAud06Sel = new ClippedImage(backgroundImage2, "lang_aud_06_sel", 1038, 749, 298, 41);

        // The _sel image sits under its _nor at 851 + 41 = 892.
        langAud01Nor = new ClippedImage(backgroundImage2, "lang_aud_01_nor", 881, 851, 286, 41);

        langAud01Sel = new ClippedImage(backgroundImage2, "lang_aud_01_sel", 881, 892, 286, 41);

        langAud09Nor = new ClippedImage(backgroundImage2, "lang_aud_09_nor", 1121, 790, 285, 41);

        langAud09Sel = new ClippedImage(backgroundImage2, "lang_aud_09_sel", 1055, 635, 285, 41);

        langAud11Nor = new ClippedImage(backgroundImage2, "lang_aud_11_nor", 1226, 590, 266, 41);

        langAud11Sel = new ClippedImage(backgroundImage2, "lang_aud_11_sel", 1055, 676, 266, 41);

        langSub04Sel = new ClippedImage(backgroundImage2, "lang_sub_04_sel", 1321, 676, 144, 71);

        startSel = new ClippedImage(backgroundImage2, "start_sel", 993, 933, 205, 49);

        mmSubSel = new ClippedImage(backgroundImage2, "mm_sub_sel", 1167, 831, 188, 48);

        langAud12Nor = new ClippedImage(backgroundImage2, "lang_aud_12_nor", 1336, 747, 209, 41);

        langAud12Sel = new ClippedImage(backgroundImage2, "lang_aud_12_sel", 1340, 631, 209, 41);

        langSub09Nor = new ClippedImage(backgroundImage2, "lang_sub_09_nor", 1492, 590, 209, 41);

        langSub09Sel = new ClippedImage(backgroundImage2, "lang_sub_09_sel", 1509, 549, 209, 41);

        returnNor = new ClippedImage(backgroundImage2, "return_nor", 563, 417, 172, 49);

        returnSel = new ClippedImage(backgroundImage2, "return_sel", 1465, 672, 172, 49);

        // Right of ss08 at 1450 + 290 = 1740.
        confirmationSub = new ClippedImage(backgroundImage2, "confirmation_sub", 1740, 0, 112, 75);

        mmAudNor = new ClippedImage(backgroundImage2, "mm_aud_nor", 1754, 337, 155, 52);

        // The 1740 column stacks downward: 0 + 75 = 75 here, then 75 + 52 = 127 for the time
        // marker and 127 + 58 = 185 for confirmation_aud.
        mmAudSel = new ClippedImage(backgroundImage2, "mm_aud_sel", 1740, 75, 155, 52);

        ssTimelineTimeMarkerFilm = new ClippedImage(backgroundImage2, "ss_timeline_timeMarker_film", 1740, 127, 138, 58);

        ssCurrentChapter = new ClippedImage(backgroundImage2, "ss_current_chapter", 290, 612, 238, 29);

        confirmationAud = new ClippedImage(backgroundImage2, "confirmation_aud", 1740, 185, 75, 81);

        langSub06Nor = new ClippedImage(backgroundImage2, "lang_sub_06_nor", 622, 641, 111, 44);

        langSub06Sel = new ClippedImage(backgroundImage2, "lang_sub_06_sel", 1167, 879, 111, 44);

        langSub12Nor = new ClippedImage(backgroundImage2, "lang_sub_12_nor", 1549, 631, 115, 41);

        langSub12Sel = new ClippedImage(backgroundImage2, "lang_sub_12_sel", 1782, 508, 115, 41);

        langAud05Nor = new ClippedImage(backgroundImage2, "lang_aud_05_nor", 993, 982, 109, 41);

        langAud05Sel = new ClippedImage(backgroundImage2, "lang_aud_05_sel", 993, 1023, 109, 41);

        langSub14Nor = new ClippedImage(backgroundImage2, "lang_sub_14_nor", 1102, 982, 109, 41);

        langSub14Sel = new ClippedImage(backgroundImage2, "lang_sub_14_sel", 1198, 923, 109, 41);

        langSub02Nor = new ClippedImage(backgroundImage2, "lang_sub_02_nor", 1278, 879, 108, 41);

        langSub02Sel = new ClippedImage(backgroundImage2, "lang_sub_02_sel", 1355, 831, 108, 41);

        langSub08Sel = new ClippedImage(backgroundImage2, "lang_sub_08_sel", 1828, 449, 78, 44);

        // Right of confirmation_sub at 1740 + 112 = 1852.
        langSubOffSel = new ClippedImage(backgroundImage2, "lang_sub_off_sel", 1852, 0, 51, 66);

        langSub10Nor = new ClippedImage(backgroundImage2, "lang_sub_10_nor", 1839, 389, 80, 41);

        langSub10Sel = new ClippedImage(backgroundImage2, "lang_sub_10_sel", 1815, 185, 80, 41);

        langSub11Nor = new ClippedImage(backgroundImage2, "lang_sub_11_nor", 1815, 226, 80, 41);

        langSub11Sel = new ClippedImage(backgroundImage2, "lang_sub_11_sel", 1406, 788, 80, 41);

        langSub13Nor = new ClippedImage(backgroundImage2, "lang_sub_13_nor", 1102, 1023, 75, 41);

        langSub13Sel = new ClippedImage(backgroundImage2, "lang_sub_13_sel", 1177, 1023, 75, 41);

        langSub07Nor = new ClippedImage(backgroundImage2, "lang_sub_07_nor", 733, 641, 54, 44);

        langSub07Sel = new ClippedImage(backgroundImage2, "lang_sub_07_sel", 562, 278, 54, 44);
    }

    private void initSelections()
    {
        // Aliases rather than copies: both default fields point at the same objects createRegions
        // just built.
        langAud11Default = langAud11Nor;

        langAud11DefaultSel = langAud11Sel;
    }

    static
    {
        // If bluray.vfs.root is unset, System.getProperty returns null and string concatenation
        // starts the path with the text null.
        jarDirectory = new File(System.getProperty("bluray.vfs.root")
            + File.separator + "BDMV" + File.separator + "JAR"
            + File.separator + "00000");
    }
}
