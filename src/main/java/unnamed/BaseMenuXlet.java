/*
 * Abstract Blu-ray menu scene that picks the menu language from player registers, builds its
 * navigators from numbered registry components and runs a sequence of playlist items. Startup goes
 * through startMenuFlow, which either shows a page or falls through to initFromDisc. initFromDisc
 * waits for startup, sets the layout tier, builds the sorted item list and starts a resource load
 * task. setupScreen then creates bars and effects in a fixed order, because later effects take
 * earlier ones as parent. Selection, audio flag, saved subtitle and a marker live in GPRs 601 to
 * 605, while display mode and overlay flags are fields. Subclasses supply the mode tests,
 * supported languages and custom effects.
 */
package unnamed;

import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.tv.xlet.XletStateChangeException;

import org.bluray.system.RegisterAccess;

public abstract class BaseMenuXlet extends HdScene implements StatusDisplay {
   public static int defaultMode;
   /**
    * Entry count that decides layouts: up to and including this many entries get list views, more
    * get grid navigators.
    */
   public int threshold;
   public int level;
   /**
    * Run scheduled by startMenu; created on first use and reused afterwards.
    */
   protected Refreshable handler;
   protected static int timeout;
   protected MenuSequencer sequencer;
   protected boolean active;
   /**
    * True while a sequence started by startPlayback runs; advance only moves on while it is set.
    */
   protected boolean paused;
   /**
    * Position in items during a sequence; items holds the type 3 playback items kept by
    * buildPlaylist, sorted by itemOrder.
    */
   protected int index;
   protected ArrayList items;
   protected static Comparator itemOrder;
   /**
    * Values for state: stateUnset (-2) means not yet probed, stateNone (-1) means no usable
    * output, stateFirst and stateSecond name the chosen output.
    */
   protected static int stateUnset;
   protected static int stateNone;
   protected static int stateFirst;
   protected static int stateSecond;
   /**
    * Probed once by applyPriority and then kept, including stateNone after a failed probe.
    */
   protected int state;
   /**
    * overlayVisible gates showAudio and tertiaryOverlay gates onItemStarted; each flag is cleared
    * by its stop and hide methods.
    */
   protected boolean overlayVisible;
   protected boolean secondaryOverlay;
   protected boolean tertiaryOverlay;
   protected boolean ended;
   public static final boolean dolbyEnabled;
   /**
    * Register access shared by all instances; GPRs 601 to 605 hold selection, audio flag, saved
    * subtitle index and flag, and a marker.
    */
   protected static final RegisterAccess registers;
   protected ComponentRegistry2 registry;
   protected HashMap routesByName;
   protected Language language;
   protected ArrayList languages;
   /**
    * Effects built by createEffects; a creator returns null when the component it needs is
    * missing.
    */
   public BaseNavigator mainEffect;
   public FadeKeyHandler extraEffect;
   public TrackSelectorMenu innerEffect;
   public ChapterSelectMenu auxEffect;
   public BaseNavigator secondaryEffect;
   public SubMenu tertiaryEffect;
   public ButtonMenu emptyEffect;
   public SubMenu fallbackEffect;
   public SubMenu lastEffect;
   public NavigationNode pendingItem;
   public NavigationNode previousItem;
   public NavigationNode currentItem;
   /**
    * Button screens keyed by the code LanguageLookup gives for a language's string, filled by
    * registerLanguageItem.
    */
   public HashMap effectsByLanguage;
   public Language fallbackLanguage;
   protected VolumeControl2 topBar;
   protected VolumeControl2 bottomBar;
   protected VolumeControl sideBar;
   /**
    * Shared by all instances and built once by ensureTitleFont.
    */
   public static Font titleFont;
   /**
    * Value 1 selects the Empty titles in setupBars; it is 2 until initFromDisc sets it.
    */
   protected static int layoutType;
   protected final int offset;

   public BaseMenuXlet() {
      this.threshold = 12;
      this.level = 0;

      this.active = false;
      this.paused = false;
      this.index = 0;

      // The display mode starts unprobed, with no sequence running and every overlay flag off.
      this.state = stateUnset;
      this.overlayVisible = false;
      this.secondaryOverlay = false;
      this.tertiaryOverlay = false;
      this.ended = false;

      this.previousItem = null;
      this.currentItem = null;

      this.offset = 0;
   }

   /**
    * Passed to OutputMode.restoreMode when setDolbyPlayback turns output off; a subclass can
    * return another code.
    */
   public byte getTransitionCode() {
      return 7;
   }

   protected abstract boolean usesSingleTrack();

   protected abstract boolean usesMultiTrack();

   public abstract boolean isSlideMenu();

   public abstract boolean isFadeMode();

   public abstract Language[] getSupportedLanguages();

   public abstract boolean isPopupOpen();

   public abstract boolean isFullscreen();

   /**
    * Entry of fallbackEffect that finishPlayback selects; 0 unless a subclass overrides it.
    */
   public int getEffectIndex() {
      return 0;
   }

   /**
    * Returns to the screen saved in manager at its saved index, then clears manager so a second
    * call does nothing.
    */
   public void restoreFocus() {
      if(super.manager != null) {
         super.manager.screen.showIndex(super.manager.index);
         this.showScreen(super.manager.screen);
         super.manager = null;
      }
   }

   /**
    * The player's navigator must be a MarkListener, or the cast throws ClassCastException.
    */
   public void refreshMenu() {
      ((MarkListener)this.getPlayer().getNavigator()).onPause2();
   }

   public void setLevel(int newLevel) {
      this.level = newLevel;
   }

   public void setSequencer(MenuSequencer newSequencer) {
      this.sequencer = newSequencer;
   }

   /**
    * Stopping the sequencer clears active, so keyPressed handles keys again; with no sequencer,
    * active stays as it was.
    */
   public void stopPlayback() {
      if(this.sequencer == null) {
         return;
      }
      this.sequencer.stop();
      this.active = false;
   }

   /**
    * Behaves exactly like stopPlayback.
    */
   public void pausePlayback() {
      if(this.sequencer == null) {
         return;
      }
      this.sequencer.stop();
      this.active = false;
   }

   /**
    * Setting active makes keyPressed drop keys until stopPlayback or pausePlayback clears it. The
    * one handler is cancelled before it is scheduled again for timeout.
    */
   public void startMenu() {
      this.active = true;
      if(this.handler == null) {
         this.handler = new ControllerListener2(this);
      }

      this.cancel(this.handler);
      this.schedule(timeout, this.handler);
      this.refreshMenu();
   }

   /**
    * Copies getSupportedLanguages into a fresh list; its first entry is the last fallback in
    * selectLanguage.
    */
   public void loadLanguages() {
      Language[] supported = this.getSupportedLanguages();
      this.languages = new ArrayList();

      for(int i = 0; i < supported.length; ++i) {
         this.languages.add(supported[i]);
      }

   }

   /**
    * Loads the language list and picks the language on first use only; later calls return the
    * cached choice even if the registers change.
    */
   public Language getLanguage() {
      if(this.languages == null) {
         this.loadLanguages();
      }

      if(this.language == null) {
         this.selectLanguage();
      }

      return this.language;
   }

   /**
    * An English choice stays English only when isEnglishAvailable finds an English code; otherwise
    * URDU is returned. Other languages pass through unchanged.
    */
   public Language getEffectiveLanguage() {
      Language current = this.getLanguage();
      if(current.equals(Language.ENGLISH)) {
         return this.isEnglishAvailable()?Language.ENGLISH:Language.URDU;
      } else {
         return current;
      }
   }

   /**
    * Checks PSR 18, then 16, then 17, and returns true at the first holding ang, eng or enm as
    * packed by LanguageMapper. It returns false only when none of the three does.
    */
   public boolean isEnglishAvailable() {
      int code = PlayerRegisters.readPsr18();
      if(code != LanguageMapper.packCode("ang") && code != LanguageMapper.packCode("eng") && code != LanguageMapper.packCode("enm")) {
         code = PlayerRegisters.readPsr16();
         if(code != LanguageMapper.packCode("ang") && code != LanguageMapper.packCode("eng") && code != LanguageMapper.packCode("enm")) {
            code = PlayerRegisters.readPsr17();
            return code == LanguageMapper.packCode("ang") || code == LanguageMapper.packCode("eng") || code == LanguageMapper.packCode("enm");
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   /**
    * Takes the first of PSR 18, 16 and 17 whose language LanguageLookup knows and the supported
    * list contains. Example: PSR 18 unknown and PSR 16 supported gives PSR 16's language. If none
    * qualifies, the first supported language wins; an empty list makes get(0) throw
    * IndexOutOfBoundsException.
    */
   protected void selectLanguage() {
      this.language = LanguageLookup.fromCode(PlayerRegisters.readPsr18());
      if(this.language == null || !this.languages.contains(this.language)) {
         this.language = LanguageLookup.fromCode(PlayerRegisters.readPsr16());
      }

      if(this.language == null || !this.languages.contains(this.language)) {
         this.language = LanguageLookup.fromCode(PlayerRegisters.readPsr17());
      }

      if(this.language == null || !this.languages.contains(this.language)) {
         this.language = (Language)this.languages.get(0);
      }

   }

   public ComponentRegistry2 getRegistry() {
      return this.registry;
   }

   /**
    * Releases the registry if there is one, and stops all sound effects either way.
    */
   protected void releaseResources() {
      if(this.registry != null) {
         this.registry.release();
      }

      SoundEffects.stopAll();
   }

   /**
    * In a slide menu, offline play outside a simulator shows the type 61 page, and online play
    * whose output is not ready shows the type 63 page. Otherwise a disc menu screen for item 113
    * takes over if present, else initFromDisc runs.
    */
   protected void startMenuFlow() throws InterruptedException {
      this.playback = this.createPlayback();
      if(this.isSlideMenu()) {
         if(!this.isOnlinePlayback() && !SimulatorDetector.isSimulator()) {
            this.prepareScreen();
            this.showMainPage();
            return;
         }

         if(!OutputMode.isReady() && !SimulatorDetector.isSimulator()) {
            this.prepareScreen();
            this.showSecondPage();
            return;
         }
      }

      if(this.playback.findItem((byte)113) != null) {
         (new DiscMenuScreen(this, this.playback.findItem((byte)113).getId())).activate();
      } else {
         this.initFromDisc();
      }
   }

   /**
    * Counts as online when OutputMode reports a connection and either of its two modes.
    */
   protected boolean isOnlinePlayback() {
      return OutputMode.isConnected() && (OutputMode.isPrimaryMode() || OutputMode.isSecondaryMode());
   }

   /**
    * Prefers the type 61 page in the current language and falls back to English; one of the two
    * must exist, since the result is activated without a check.
    */
   protected void showMainPage() {
      PlaybackItem page = this.playback.findItemFor((byte)61, this.getLanguage());
      if(page == null) {
         page = this.playback.findItemFor((byte)61, Language.ENGLISH);
      }

      page.activate();
   }

   /**
    * Same lookup as showMainPage, for the type 63 page.
    */
   protected void showSecondPage() {
      PlaybackItem page = this.playback.findItemFor((byte)63, this.getLanguage());
      if(page == null) {
         page = this.playback.findItemFor((byte)63, Language.ENGLISH);
      }

      page.activate();
   }

   /**
    * An interrupted wait goes to handleInterrupt, and setup then carries on. Fullscreen or fade
    * menus skip the benchmark and use layout 2; others take the measured tier. The item list is
    * built before ResourceLoadTask starts.
    */
   public void initFromDisc() {
      try {
         this.waitForStartup();
      } catch (InterruptedException e) {
         this.handleInterrupt();
      }

      this.initDisplay();
      ((PlaylistMenu)this.playback).initialize();
      if(!this.isFullscreen() && !this.isFadeMode()) {
         layoutType = GraphicsBenchmark.measureTier(this.getContext());
      } else {
         layoutType = 2;
      }

      if(this.playback == null) {
         this.playback = this.createPlayback();
      }

      this.buildPlaylist();
      this.startTask(new ResourceLoadTask(this));
   }

   /**
    * Forgets the queued node and action and redraws the canvas from frame 0.
    */
   public void clearPending() {
      this.nextNode = null;
      this.nextAction = null;
      this.canvas.setFrame(0);
      this.canvas.repaintDirty();
   }

   public int getPriority() {
      return 1;
   }

   /**
    * Bars come first, then the built-in effects, then the subclass's custom effects and their
    * links, and applyEffects runs last, once mainEffect exists.
    */
   protected void setupScreen() {
      this.getPlayer().resetScreens();
      this.setupBars();
      this.createEffects();
      this.createCustomEffects();
      this.linkCustomEffects();
      this.applyEffects();
   }

   /**
    * mainEffect comes first and secondaryEffect before innerEffect and auxEffect. Those later
    * effects take secondaryEffect as parent, or mainEffect when it is null.
    */
   protected void createEffects() {
      this.mainEffect = this.createMainEffect();
      this.secondaryEffect = this.createPrimaryEffect();
      this.innerEffect = this.createInnerEffect();
      this.auxEffect = this.createAuxEffect();
      this.tertiaryEffect = this.createTertiaryEffect();
      this.emptyEffect = this.createEmptyEffect();
      this.extraEffect = this.createOverlayEffect();
   }

   /**
    * Needs both the selector (component 100) and the title (101), else returns null. Without
    * component 106 it uses PagedMenu or RemoteKeyHandler, with it MainNavigator; fade mode gets
    * FadeIn/FadeOut, slide mode SlideIn/SlideOut.
    */
   protected MainNavigator createMainEffect() {
      MenuPage selector = this.createSelectorEffect();
      MenuPage title = this.createTitleEffectItem();
      if(selector != null && title != null) {
         return (MainNavigator)(this.registry.getComponent(106) == null?(this.isFadeMode()?new PagedMenu(this, selector, title, "FadeIn", "FadeOut"):new RemoteKeyHandler(this, selector, title, "SlideIn", "SlideOut")):(this.isFadeMode()?new MainNavigator(this, selector, title, "FadeIn", "FadeOut"):new MainNavigator(this, selector, title, "SlideIn", "SlideOut")));
      } else {
         return null;
      }
   }

   /**
    * Built only when component 106 exists, as a ChoiceScreen under mainEffect.
    */
   protected BaseNavigator createPrimaryEffect() {
      MenuPage page = this.createItemFor(106);
      return page == null?null:new ChoiceScreen(this, this.mainEffect, page, "SlideIn", "SlideOut");
   }

   /**
    * Fade mode always builds a fade selector on component 104 without checking that it exists.
    * Slide mode picks by entry count: with threshold 12, a page of 12 entries gets
    * TrackSelectorMenu and one of 13 gets GridNavigator.
    */
   protected TrackSelectorMenu createInnerEffect() {
      if(this.isFadeMode()) {
         return new FadeTrackSelectorMenu(this, this.mainEffect, this.createHiddenItem(104), "FadeIn", "FadeOut");
      } else {
         MenuPage page = this.createInnerItem();
         if(page == null) {
            return null;
         } else {
            BaseNavigator parent = this.secondaryEffect != null?this.secondaryEffect:this.mainEffect;
            return page.getEntryCount() <= this.threshold?new TrackSelectorMenu(this, parent, page, "SlideIn", "SlideOut"):new GridNavigator(this, parent, page, "SlideIn", "SlideOut");
         }
      }
   }

   /**
    * Same pattern as createInnerEffect for component 105: fade mode uses an arrow pager page,
    * slide mode a list or, above threshold, a grid.
    */
   protected ChapterSelectMenu createAuxEffect() {
      if(this.isFadeMode()) {
         return new ListNavigator(this, this.mainEffect, new ArrowPagerScreen(this.registry, 105, this), "FadeIn", "FadeOut");
      } else {
         MenuPage page = this.createAuxItem();
         if(page == null) {
            return null;
         } else {
            BaseNavigator parent = this.secondaryEffect != null?this.secondaryEffect:this.mainEffect;
            return page.getEntryCount() <= this.threshold?new ChapterSelectMenu(this, parent, page, "SlideIn", "SlideOut"):new GridNavigator2(this, parent, page, "SlideIn", "SlideOut");
         }
      }
   }

   /**
    * Fade mode builds a fade page on component 102 without checking it; slide mode uses
    * createFallbackItem, which is null when 102 is absent.
    */
   protected SubMenu createTertiaryEffect() {
      MenuPage page;
      if(this.isFadeMode()) {
         page = new FadeSubMenuPage(this.getRegistry(), 102, this);
      } else {
         page = this.createFallbackItem();
      }

      if(page == null) {
         return null;
      } else {
         return this.isFadeMode()?new PagedItemMenu(this, this.mainEffect, page, "FadeIn", "FadeOut"):new SlideSubMenu(this, this.mainEffect, page, "SlideIn", "SlideOut");
      }
   }

   public int getEffectLevel() {
      return 0;
   }

   /**
    * Component 110 wrapped in a timeline in fade mode or a button menu in slide mode, both at
    * getEffectLevel().
    */
   protected ButtonMenu createEmptyEffect() {
      MenuPage page = this.createEmptyItem();
      if(page == null) {
         return null;
      } else {
         return this.isFadeMode()?new TimelineComponent(this, page, "Empty", "Empty", this.getEffectLevel()):new ButtonMenu(this, page, "Empty", "Empty", this.getEffectLevel());
      }
   }

   /**
    * The left bar (component 107) is required, while the right (108) and bottom (114) bars may be
    * null. Slide mode gets FadeKeyHandler with slide transitions, and fade mode gets
    * KeyInputHandler.
    */
   protected FadeKeyHandler createOverlayEffect() {
      AudioSelectScene leftBar = this.createLeftBar();
      AudioSelectScene rightBar = this.createRightBar();
      AudioSelectScene bottomBar = this.createBottomBar();
      if (leftBar == null) {
         return null;
      }

      return !this.isFadeMode() ? new FadeKeyHandler(this, leftBar, rightBar, bottomBar,"SlideIn", "SlideOut") : new KeyInputHandler(this, leftBar, rightBar, bottomBar,"FadeIn", "FadeOut");
   }

   /**
    * Layout 1 uses Empty for both titles. The three bar effects come from components 111, 113 and
    * 112 and are null when those are absent.
    */
   protected void setupBars() {
      if(isLayoutOne()) {
         this.setTitle("Empty");
         this.setSubtitle("Empty");
      } else {
         this.setTitle("SlideIn");
         this.setSubtitle("SlideOut");
      }

      this.topBar = this.createTopBarFx();
      this.bottomBar = this.createBottomBarFx();
      this.sideBar = this.createSideBarFx();
   }

   public static boolean isLayoutOne() {
      return layoutType == 1;
   }

   protected abstract void createCustomEffects();

   protected abstract void linkCustomEffects();

   /**
    * Fade mode passes 6 and 7 to setRootNavigator, slide mode 1 and 2. Only non-extended menus get
    * mainEffect as default navigator and a timeout screen.
    */
   protected void applyEffects() {
      if(this.isFadeMode()) {
         this.setRootNavigator(this.mainEffect, 6, 7);
      } else {
         this.setRootNavigator(this.mainEffect, 1, 2);
      }

      if(this.extraEffect != null) {
         this.addOverlay(this.extraEffect);
      }

      if(!this.isExtended()) {
         this.setDefaultNavigator(this.mainEffect);
         this.setTimeoutScreen(this.createSecondaryOverlay());
      }

   }

   /**
    * createOverlay runs twice: once as the presence test and once for the page the screen wraps.
    */
   protected TimeoutScreen createSecondaryOverlay() {
      return this.createOverlay() == null?null:new TimeoutScreen(this, this.createOverlay(), "FadeIn", "FadeOut");
   }

   /**
    * Null without component 109. Single-track menus, and multi-track ones in slide mode, get
    * ProgressBarScreen; otherwise fade mode gets ProgressBarOverlay2 and slide mode
    * MediaProgressPanel.
    */
   protected MediaProgressPanel createOverlay() {
      return this.registry.getComponent(109) == null?null:(!this.usesSingleTrack() && (!this.usesMultiTrack() || this.isFadeMode())?(this.isFadeMode()?new ProgressBarOverlay2(this.getRegistry(), 109, this):new MediaProgressPanel(this.getRegistry(), 109, this)):new ProgressBarScreen(this.getRegistry(), 109, this));
   }

   protected MenuPage createSelectorEffect() {
      if(this.registry.getComponent(100) == null) {
         return null;
      } else {
         return this.isFadeMode()?new SelectionPanel(this.getRegistry(), 100, this):new ItemSelectionView(this.getRegistry(), 100, this);
      }
   }

   /**
    * The left, right and bottom bars all use AudioSelectScene and differ only in component id.
    */
   protected AudioSelectScene createLeftBar() {
      if(this.registry.getComponent(107) == null) {
         return null;
      } else {
         return new AudioSelectScene(this.getRegistry(), 107, this);
      }
   }

   protected AudioSelectScene createRightBar() {
      if(this.registry.getComponent(108) == null) {
         return null;
      } else {
         return new AudioSelectScene(this.getRegistry(), 108, this);
      }
   }

   protected AudioSelectScene createBottomBar() {
      if(this.registry.getComponent(114) == null) {
         return null;
      } else {
         return new AudioSelectScene(this.getRegistry(), 114, this);
      }
   }

   protected MenuPage createTitleEffectItem() {
      return this.registry.getComponent(101) == null?null:new HighlightStateMenu(this.getRegistry(), 101, this);
   }

   /**
    * Japanese menus with at most 3 buttons get a plain page. Otherwise up to threshold buttons
    * gives ChapterListView and more gives ChapterMenuLayout: 5 buttons gives ChapterListView, 20
    * gives ChapterMenuLayout.
    */
   protected MenuPage createInnerItem() {
      if(this.registry.getComponent(104) == null) {
         return null;
      } else {
         int count = this.countEntries(104);
         return this.getLanguage().equals(Language.JAPANESE) && count <= 3?new MenuPage(this.getRegistry(), 104, this):(count <= this.threshold?new ChapterListView(this.getRegistry(), 104, this):new ChapterMenuLayout(this.getRegistry(), 104, this));
      }
   }

   protected MenuPage createAuxItem() {
      if(this.registry.getComponent(105) == null) {
         return null;
      } else {
         int count = this.countEntries(105);
         return this.getLanguage().equals(Language.JAPANESE) && count <= 3?new MenuPage(this.getRegistry(), 105, this):(count <= this.threshold?new ChapterListView(this.getRegistry(), 105, this):new ChapterMenuLayout(this.getRegistry(), 105, this));
      }
   }

   /**
    * ProgressBarView when the menu uses single or multi track, PlaybackProgressBar when it uses
    * neither.
    */
   protected PlaybackProgressBar createFallbackItem() {
      return this.registry.getComponent(102) == null?null:(!this.usesSingleTrack() && !this.usesMultiTrack()?new PlaybackProgressBar(this.getRegistry(), 102, this):new ProgressBarView(this.getRegistry(), 102, this));
   }

   protected SceneSelector createTopItem() {
      return this.registry.getComponent(111) == null?null:new SceneSelector(this.getRegistry(), 111, this);
   }

   protected SceneSelector createBottomItem() {
      return this.registry.getComponent(113) == null?null:new SceneSelector(this.getRegistry(), 113, this);
   }

   protected MenuPage createEmptyItem() {
      return this.registry.getComponent(110) == null?null:new MenuPage(this.getRegistry(), 110, this);
   }

   protected MenuPage createSideItem() {
      return this.registry.getComponent(112) == null?null:new ChapterIndicatorScene(this.getRegistry(), 112, this);
   }

   protected MenuPage createItemFor(int id) {
      return this.registry.getComponent(id) == null?null:new SecondaryMenuPage(this.getRegistry(), id, this);
   }

   protected MenuPage createExtraItem(int id) {
      return this.registry.getComponent(id) == null?null:new ExtraMenuPage(this.getRegistry(), id, this);
   }

   /**
    * Unlike the other creators, it does not check that the component exists.
    */
   protected MenuPage createHiddenItem(int id) {
      return new MenuPage(this.registry, id, this);
   }

   /**
    * Counts the buttons list of a component, giving 0 when the component or the list is missing;
    * this count drives the threshold choices above.
    */
   protected int countEntries(int id) {
      MenuScreen2 screen = this.registry.getComponent(id);
      if(screen == null) {
         return 0;
      } else {
         return screen.getItems("buttons") == null?0:screen.getItems("buttons").length;
      }
   }

   public void resetOverlay() {
      this.canvas.setFrame(0);
      this.canvas.repaintDirty();
   }

   /**
    * The selection lives in GPR 601, not in a field.
    */
   public int getSelectedIndex() {
      return registers.getGPR(601);
   }

   public void setSelectedIndex(int selected) {
      registers.setGPR(601, selected);
   }

   public PlaylistMenu getPlayer() {
      return (PlaylistMenu)this.playback;
   }

   /**
    * A Japanese menu keeps only Japanese type 3 items, and any other menu keeps all non-Japanese
    * ones. The kept items are then sorted with itemOrder.
    */
   protected void buildPlaylist() {
      this.items = new ArrayList();
      PlaybackItem[] found = this.getPlayer().findItems((byte)3);

      for(int i = 0; i < found.length; ++i) {
         if(this.getLanguage().equals(Language.JAPANESE)) {
            if(found[i].getInfo().getLanguage().equals(Language.JAPANESE)) {
               this.items.add(found[i]);
            }
         } else if(!found[i].getInfo().getLanguage().equals(Language.JAPANESE)) {
            this.items.add(found[i]);
         }
      }

      Collections.sort(this.items, itemOrder);
   }

   /**
    * Any change also rewinds the sequence to its first item.
    */
   public void setPaused(boolean isPaused) {
      this.paused = isPaused;
      this.index = 0;
   }

   public boolean isPaused() {
      return this.paused;
   }

   /**
    * Does nothing for an empty list; otherwise goes to the first item without the immediate flag.
    */
   public void startPlayback() {
      if(this.items.size() == 0) {
         return;
      }

      this.index = 0;
      this.paused = true;
      this.setOverlay(((PlaybackItem)this.items.get(this.index)).getInfo().getId(), false);
   }

   /**
    * Example with 3 items: steps to index 1 and 2 return true. The step to 3 calls finishPlayback,
    * clears paused, rewinds to 0 and returns false. With no sequence running it returns false
    * without moving.
    */
   public boolean advance() {
      if(!this.paused) {
         return false;
      } else {
         ++this.index;
         if(this.index >= this.items.size()) {
            this.finishPlayback();
            this.paused = false;
            this.index = 0;
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Fade mode returns to mainEffect at entry 5. Slide mode selects getEffectIndex() on
    * fallbackEffect if present, shows an ExitAction's screen in its place, then selects
    * mainEffect's last entry.
    */
   protected void finishPlayback() {
      if(this.isFadeMode()) {
         this.showScreen(this.mainEffect);
         this.mainEffect.showIndex(5);
      } else {
         if(this.fallbackEffect != null) {
            this.fallbackEffect.showIndex(this.getEffectIndex());
            if(this.fallbackEffect.getAction(this.getEffectIndex()) instanceof ExitAction) {
               this.showScreen(((ExitAction)this.fallbackEffect.getAction(this.getEffectIndex())).getScreen());
            } else {
               this.showScreen(this.fallbackEffect);
            }
         }

         this.mainEffect.showIndex(this.mainEffect.getSize() - 1);
      }

   }

   /**
    * Throws IndexOutOfBoundsException when items is empty.
    */
   public PlaybackItem getCurrentItem() {
      return (PlaybackItem)this.items.get(this.index);
   }

   public void setOverlay(int itemId, boolean immediate) {
      ((PlaylistMenu)this.playback).getOverlayController().setImmediate(immediate);
      super.goToItem(itemId);
   }

   /**
    * Keys are dropped while active is set. A key arriving while the playback item is in state 2
    * cancels the player timer and ends paused sequencing before normal handling.
    */
   public void keyPressed(KeyEvent event) {
      if(this.active) {
         return;
      }

      if(this.playbackItem != null && this.playbackItem.getState() == 2) {
         this.getPlayer().cancelTimer();
         this.setPaused(false);
      }

      // After normal handling, the main menu is refreshed when it is the screen on display.
      super.keyPressed(event);
      if(this.isMenuVisible()) {
         if(this.isShowing(this.mainEffect)) {
            this.refresh();
         }
      }

   }

   public void selectButton(int itemId, int selection, boolean immediate) {
      ((PlaylistMenu)this.playback).getOverlayController().setImmediate(immediate);
      ((PlaylistMenu)this.playback).getOverlayController().setSelection(selection);
      this.selectItem(itemId, selection);
   }

   public void stopPlaybackItems() {
      this.getPlayer().stopAll();
   }

   /**
    * The flag is also written to GPR 602; clearAudioFlag writes -1 there instead.
    */
   public void setAudioFlag(int flag) {
      super.setAudioFlag(flag);
      registers.setGPR(602, flag);
   }

   public void clearAudioFlag() {
      super.clearAudioFlag();
      registers.setGPR(602, -1);
   }

   /**
    * Only the value 1 in GPR 602 counts, so a flag of 2 is seen only through the superclass.
    */
   public boolean isAudioFlagSet() {
      return super.isAudioFlagSet() || registers.getGPR(602) == 1;
   }

   /**
    * Activates only at exactly the normal rate 1.0 and turns auto mode off; exitPlayMode reverses
    * both.
    */
   public void enterPlayMode() {
      this.setAudioFlag(1);
      ItemRemover.setStream(1);
      ItemRemover.setPageNumber(1);
      if(ItemRemover.getSpeed() == 1.0F) {
         ItemRemover.setFlagged(true);
      }

      ItemRemover.setAutoMode(false);
   }

   public void exitPlayMode() {
      this.clearAudioFlag();
      ItemRemover.setFlagged(false);
      ItemRemover.setAutoMode(true);
   }

   /**
    * At rate 1.0, activation needs the audio flag and profile 1 or 2. Any other nonzero rate
    * deactivates under the same conditions. Rate 0 (paused) changes nothing.
    */
   public void updateDolbyState() {
      if(ItemRemover.getSpeed() == 1.0F) {
         if(this.isAudioFlagSet() && PlayerRegisters.isProfile1OrProfile2()) {
            ItemRemover.setFlagged(true);
         }
      } else if(ItemRemover.getSpeed() != 0.0F && this.isAudioFlagSet() && PlayerRegisters.isProfile1OrProfile2()) {
         ItemRemover.setFlagged(false);
      }

   }

   public void restoreState() {
      super.restoreState();
   }

   /**
    * The player is shut down before the superclass destroys the xlet.
    */
   public void destroyXlet(boolean unconditional) throws XletStateChangeException {
      ((PlaylistMenu)this.playback).shutdown();
      super.destroyXlet(unconditional);
   }

   /**
    * Slide menus enable output with a reset first; graphics priority is applied in every case.
    */
   public void applyMode(boolean enabled) {
      if(this.isSlideMenu()) {
         this.setDolbyPlayback(true, true);
      }

      this.applyPriority(enabled);
   }

   /**
    * Probes the display mode on the first call only. A stateNone result, including a failed probe,
    * means later calls do nothing.
    */
   public void applyPriority(boolean enabled) {
      if(this.state == stateUnset) {
         this.state = this.detectDisplayMode();
      }

      if(this.state == stateFirst) {
         this.applyStereo(enabled);
      } else if(this.state == stateSecond) {
         this.applyDolbyVision(enabled);
      }

   }

   /**
    * An output counts only when present and ready. With both counting, the higher rank wins and a
    * tie goes to the second output: ranks 3 and 3 give stateSecond. Any exception yields
    * stateNone.
    */
   protected int detectDisplayMode() {
      try {
         DisplayModeProbe.query(1000);
         byte secondMode = 0;
         byte firstMode = 0;
         if(DisplayModeProbe.hasSecondOutput() && DisplayModeProbe.isSecondOutputReady()) {
            secondMode = 1;
         }

         if(DisplayModeProbe.hasFirstOutput() && DisplayModeProbe.isFirstOutputReady()) {
            firstMode = 1;
         }

         if(secondMode == 0 && firstMode == 0) {
            return stateNone;
         } else if(secondMode != 0 && firstMode == 0) {
            return stateSecond;
         } else if(firstMode != 0 && secondMode == 0) {
            return stateFirst;
         } else {
            return DisplayModeProbe.getFirstRank() > DisplayModeProbe.getSecondRank()?stateFirst:stateSecond;
         }
      } catch (Exception e) {
         return stateNone;
      }
   }

   /**
    * Enables only for HDR10_PLUS or HD_DOLBY_10PLUS content when asked; every other case disables.
    */
   public void applyStereo(boolean enabled) {
      if(this.isDolbyOnlyMode() && enabled) {
         DisplayModeProbe.enable();
      } else {
         DisplayModeProbe.disable();
      }

   }

   /**
    * Acts only when the availability property is exactly true. HD_DOLBY or HD_DOLBY_10PLUS content
    * with enabled set sets the enabled property to true, and anything else sets it to false.
    * Errors are printed, not thrown.
    */
   public void applyDolbyVision(boolean enabled) {
      try {
         String available = System.getProperty("dolbyvision.graphicspriority.available");
         if(available == null) {
            return;
         }

         if(!available.equals("true")) {
            return;
         }

         if(this.isDolbyEnabledMode() && enabled) {
            System.setProperty("dolbyvision.graphicspriority.enabled", "true");
            DebugOverlay.log("Enabled=true");
         } else {
            System.setProperty("dolbyvision.graphicspriority.enabled", "false");
            DebugOverlay.log("Enabled=false");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   protected boolean isDolbyEnabledMode() {
      return this.getPlaybackItem().getInfo().getVideoFormat().equals(VideoFormat.HD_DOLBY) || this.getPlaybackItem().getInfo().getVideoFormat().equals(VideoFormat.HD_DOLBY_10PLUS);
   }

   protected boolean isDolbyOnlyMode() {
      return this.getPlaybackItem().getInfo().getVideoFormat().equals(VideoFormat.HDR10_PLUS) || this.getPlaybackItem().getInfo().getVideoFormat().equals(VideoFormat.HD_DOLBY_10PLUS);
   }

   /**
    * Only slide menus touch OutputMode. Enabling with reset sets mode 0, and enabling without
    * reset only sets the enabled state. Disabling restores with getTransitionCode(), which is 7
    * here.
    */
   public void setDolbyPlayback(boolean enabled, boolean reset) {
      if(this.isSlideMenu()) {
         OutputMode.setEnabled(enabled);
         if(enabled && reset) {
            OutputMode.setMode(0, true);
         } else if(!enabled) {
            OutputMode.restoreMode(this.getTransitionCode());
         }
      }

   }

   /**
    * Enhanced type 2 items get mode 255 before mode 0; others get mode 0 only.
    */
   public void restorePlaybackMode() {
      if(!this.isSlideMenu()) {
         return;
      }

      if(this.getPlayer().findItem((byte)2).getInfo().isEnhanced()) {
         OutputMode.setMode(255, true);
      }

      OutputMode.setMode(0, true);
   }

   public NavigationNode getPendingItem() {
      return this.pendingItem;
   }

   /**
    * Each stop method clears its flag and stops its bar; stopOverlayC also drops activeOverlay.
    */
   public void stopOverlayA() {
      this.overlayVisible = false;
      if(this.topBar != null) {
         this.topBar.stop();
      }

   }

   public void stopOverlayB() {
      this.secondaryOverlay = false;
      if(this.bottomBar != null) {
         this.bottomBar.stop();
      }

   }

   public void stopOverlayC() {
      this.tertiaryOverlay = false;
      this.activeOverlay = null;
      if(this.sideBar != null) {
         this.sideBar.stop();
      }

   }

   /**
    * Uses the hide methods, so the bars are hidden rather than stopped and activeOverlay stays
    * set.
    */
   public void stopAllOverlays() {
      this.hideOverlayA();
      this.hideOverlayB();
      this.hideOverlayC();
   }

   public void hideOverlayA() {
      this.overlayVisible = false;
      if(this.topBar != null) {
         this.topBar.hide();
      }

   }

   public void hideOverlayB() {
      this.secondaryOverlay = false;
      if(this.bottomBar != null) {
         this.bottomBar.hide();
      }

   }

   public void hideOverlayC() {
      this.tertiaryOverlay = false;
      if(this.sideBar != null) {
         this.sideBar.hide();
      }

   }

   /**
    * The top bar effect wraps component 111 and is null when its selector cannot be built.
    */
   protected VolumeControl2 createTopBarFx() {
      SceneSelector selector = this.createTopItem();
      return selector == null?null:new VolumeControl2(this.canvas, this.registry.getComponent(111), this, selector);
   }

   protected VolumeControl2 createBottomBarFx() {
      SceneSelector selector = this.createBottomItem();
      return selector == null?null:new VolumeControl2(this.canvas, this.registry.getComponent(113), this, selector);
   }

   protected VolumeControl createSideBarFx() {
      MenuPage page = this.createSideItem();
      return page == null?null:new VolumeControl(this.canvas, this.registry.getComponent(112), this, page);
   }

   protected ContentProvider createDefaultBar() {
      return new DefaultContentProvider(this.canvas);
   }

   public abstract boolean isExtended();

   /**
    * Turning this flag on clears secondaryOverlay; turning it off leaves that flag alone.
    */
   public void setOverlayVisible(boolean visible) {
      this.overlayVisible = visible;
      if(visible) {
         this.secondaryOverlay = false;
      }

   }

   public StatusDisplay getStatusDisplay() {
      return this;
   }

   /**
    * A stream chosen in the menu sets the overlay flag; the box of component 111 confirms it when
    * the player reports the change.
    */
   public void showAudio(int stream) {
      if(this.overlayVisible && this.topBar != null) {
         this.topBar.start();
      }
   }

   /**
    * Handled like an audio change: the top bar starts when its flag is set.
    */
   public void showSubtitle(int stream, boolean shown) {
      this.showAudio(stream);
   }

   /**
    * Trick play (a rate other than 1) shows the time bar while no menu is open. It runs as the
    * sequencer, which stopPlayback ends once the rate is normal again.
    */
   public void showRate() {
      if(ItemRemover.getSpeed() != 1.0F && this.timeoutScreen != null && !this.isMenuVisible()) {
         this.setSequencer(this.timeoutScreen);
         this.showScreen(this.timeoutScreen);
      }
   }

   /**
    * An angle change has no display of its own.
    */
   public void showStream(int angle) {
   }

   /**
    * A scene chosen in the menu (the tertiary overlay flag) is shown by the chapter indicator once
    * the feature starts at it. The screen updater is then the active overlay, so that a later jump
    * takes the indicator away.
    */
   public void onItemStarted(PlaybackItem item) {
      super.onItemStarted(item);
      if(this.tertiaryOverlay && this.sideBar != null && item == this.getPlayer().getPlaylist()) {
         this.activeOverlay = this.getPlayer().eventHandler;
         this.sideBar.start();
      }
   }

   public void setTertiaryOverlay(boolean visible) {
      this.tertiaryOverlay = visible;
   }

   public boolean isOverlayVisible() {
      return this.overlayVisible;
   }

   public boolean isSecondaryOverlay() {
      return this.secondaryOverlay;
   }

   public boolean isTertiaryOverlay() {
      return this.tertiaryOverlay;
   }

   /**
    * One font for all instances, created from getTitleFontName at getTitleSize with style 0, which
    * is plain.
    */
   public void ensureTitleFont() {
      if(titleFont == null) {
         titleFont = this.createTitleFont();
      }

   }

   protected int getTitleSize() {
      return 24;
   }

   protected Font createTitleFont() {
      return FontFactory.create(this.getTitleFontName(), this.getTitleSize(), 0);
   }

   protected String getTitleFontName() {
      return "Miramonte";
   }

   /**
    * routesByName is created by the first registerRoute, so calling this earlier throws
    * NullPointerException.
    */
   public BaseNavigator getRouteByName(String name) {
      return (BaseNavigator)this.routesByName.get(name);
   }

   public void registerRoute(BaseNavigator route) {
      if(this.routesByName == null) {
         this.routesByName = new HashMap();
      }

      // The route is offered the next number as text, such as "0" for the first. Only if it
      // accepts is it stored, under its toString value.
      if(route.tryClaim(this.routesByName.size() + "")) {
         this.routesByName.put(route.toString(), route);
      }

   }

   /**
    * Stores a parentless button screen for the page under the code of key's string; registering
    * the same key again replaces that entry.
    */
   public void registerLanguageItem(Language key, Language first, Language second, MenuPage page) {
      if(this.effectsByLanguage == null) {
         this.effectsByLanguage = new HashMap();
      }

      this.effectsByLanguage.put(LanguageLookup.codeOf(key.toString()), new ButtonMenuScreen(this, null, page, 2, "Empty", "Empty", first, second));
   }

   /**
    * Copies the player's position and selection flag into GPR 603 and 604, then resets the
    * player's selection. applySavedState later writes them back into the playback state.
    */
   public void restoreSavedState() {
      this.setSavedIndex(this.getPlayer().getPosition());
      this.setSavedFlag(this.getPlayer().isSelectedEnabled());
      this.getPlayer().resetSelection();
   }

   public void applySavedState() {
      this.playback.getState().setSecondaryIndex(this.getSavedIndex());
      this.playback.getState().setSecondaryEnabled(this.isSavedFlag());
   }

   /**
    * The subtitle chosen for the feature is kept in GPR 603 and 604, where the subtitle list
    * finds it again, and in the feature's state, which applies it to the player when it plays.
    */
   public void setSecondaryIndex(int stream) {
      this.setSavedIndex(stream);
      this.playback.getState().setSecondaryIndex(stream);
   }

   public void setSecondaryEnabled(boolean shown) {
      this.setSavedFlag(shown);
      this.playback.getState().setSecondaryEnabled(shown);
   }

   public int getSavedIndex() {
      return registers.getGPR(603);
   }

   public boolean isSavedFlag() {
      return registers.getGPR(604) == 1;
   }

   public void setSavedIndex(int savedIndex) {
      registers.setGPR(603, savedIndex);
   }

   public void setSavedFlag(boolean flag) {
      // Stored as 1 or 0, and isSavedFlag treats only 1 as true.
      registers.setGPR(604, flag?1:0);
   }

   public void markFlagSet() {
      // No method here sets GPR 605 back once it holds 1.
      registers.setGPR(605, 1);
   }

   public boolean isFlagSet() {
      return registers.getGPR(605) == 1;
   }

   public boolean isEnded() {
      return this.ended;
   }

   public void activateOverlay() {
      this.getPlayer().getOverlayController().show();
   }

   public void deactivateOverlay() {
      this.getPlayer().getOverlayController().hide();
   }

   /**
    * Works like applyDolbyVision but enables only for HD_DOLBY and logs nothing.
    */
   public void setDolbyGraphicsPriority(boolean enabled) {
      try {
         String available = System.getProperty("dolbyvision.graphicspriority.available");
         if(available == null) {
            return;
         }

         if(!available.equals("true")) {
            return;
         }

         if(this.getPlaybackItem().getInfo().getVideoFormat().equals(VideoFormat.HD_DOLBY) && enabled) {
            System.setProperty("dolbyvision.graphicspriority.enabled", "true");
         } else {
            System.setProperty("dolbyvision.graphicspriority.enabled", "false");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Static entry points that reach an instance's playback, applyLanguage and finishLoading; both
    * getters return the same object.
    */
   static PlaybackControl getPlayerState(BaseMenuXlet xlet) {
      return xlet.playback;
   }

   static PlaybackControl getPlayerStateCopy(BaseMenuXlet xlet) {
      return xlet.playback;
   }

   static void setLanguageInternal(BaseMenuXlet xlet, Language newLanguage) throws InterruptedException {
      xlet.applyLanguage(newLanguage);
   }

   static void commitState(BaseMenuXlet xlet) {
      xlet.finishLoading();
   }

   static {
      defaultMode = 1;
      timeout = 2000;
      itemOrder = new PriorityComparator();
      stateUnset = -2;
      stateNone = -1;
      stateFirst = 1;
      stateSecond = 2;
      // The profile is read once, when the class loads.
      dolbyEnabled = PlayerRegisters.isProfile2();
      registers = RegisterAccess.getInstance();
      // The layout stays 2 until initFromDisc sets it.
      layoutType = 2;
   }
}
