/*
 * Drives a disc-style playback menu on top of BaseMenu. It decides at startup what to show first,
 * builds linked chains of playback items chosen by a type byte and a language, and picks primary
 * and secondary stream indices from player registers and stored choices. It also saves and
 * restores a resume point, and maps media time to a track index through a cached table. Most entry
 * points record a pending action and argument through showMenuWithPosition and then call
 * super.startAt. handleAction later dispatches on those fields, so the pair must be set before the
 * base class calls back. Item lists are chained with linkItems, so activating the first item plays
 * the rest in order, and the last item's next step is set separately for each list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;

public class PlaylistMenu extends BaseMenu {

	/**
	 * Built around this menu; scheduleRefresh runs it one second later through the game's
	 * scheduler.
	 */
	protected ScreenUpdater eventHandler;
	/**
	 * getPlaylists sorts every result with this comparator, while findPlaylists re-sorts its
	 * matches with languageComparator.
	 */
	protected static final Comparator defaultComparator = new AngleComparator();
	private static final Comparator languageComparator = new TitleComparator();
	/**
	 * Set to true by resolveIndex when it picks a Japanese secondary stream; isLanguageOverride
	 * consumes it once.
	 */
	protected boolean languageOverride = false;
	/**
	 * Both maps are rebuilt by buildIndexMaps: idIndexMap turns a title id into a shared slot
	 * number, and indexTables is keyed by that slot, so titles with the same segment and cell
	 * share one table.
	 */
	protected HashMap indexTables;
	protected HashMap idIndexMap;
	/**
	 * Created in initMenus; playAt chains items into it, and openPlaylistAt reads its playlist id
	 * and resume time.
	 */
	protected Overlay2 playbackQueue;
	/**
	 * Chosen by fade mode in initMenus; it is also the task scheduled by startTimer and cancelled
	 * by cancelTimer.
	 */
	protected PlaybackMenuScreen navigator;
	public AnimatedMenuScreen selection;
	/**
	 * Rebuilt on every buildMainMenu call; getFirstItem and openDefaultMenu read it, so it must be
	 * built before they run.
	 */
	protected ArrayList firstItems;
	/**
	 * Filled by loadAllPlaylists, which inserts at indices from 0 upward; buildMainMenu appends
	 * its contents only when PSR 20 reads 1.
	 */
	protected ArrayList extraItems = new ArrayList();
	protected ArrayList topItems;
	protected ArrayList bottomItems;
	/**
	 * One-shot destination: addItem shows this node instead of the base behaviour and then clears
	 * it.
	 */
	protected NavigationNode returnTarget;
	protected BaseMenuXlet game;
	/**
	 * Static, so it is shared by every instance; loadCache fills it with PlaybackState entries
	 * keyed by Integer title id.
	 */
	public static Hashtable pageCache;
	protected ResumeState resumeState = null;
	protected boolean suspended = false;
	/**
	 * In these four fields -1 and null mean unset; saveResumeState uses the full set, or only
	 * index and time, depending on which are set.
	 */
	protected int resumeIndex = -1;
	protected long resumeTime = -1L;
	public NavigationNode resumePage = null;
	protected int resumeSlot = -1;
	/**
	 * Track start times filled lazily by buildTimeIndex; findIndexForTime binary-searches it, so
	 * it must be ascending.
	 */
	protected long[] positions;
	/**
	 * Written by showMenuWithPosition and read by handleStateAction: 1 first menu, 2 playlist by
	 * id, 3 second menu, 4 chapter, 5 resume, 8 removal; pendingArg carries the id, chapter or
	 * index.
	 */
	protected int pendingAction = 0;
	protected long pendingArg = 0L;

	public PlaylistMenu(BaseMenuXlet game, Layer[] layers) {
		super(game, layers, new MenuContext());
		this.game = game;
		eventHandler = new ScreenUpdater(this);
	}

	public void handleAction(int action) {
		// Waits one second before dispatching; action 0 enters the menu, 1 to 3 run the pending
		// state action, and any other value does nothing.
		SceneDisplay.sleep(1000L);
		if (action == 0) {
			handleDefaultAction();
		} else if (action == 1 || action == 2 || action == 3) {
			handleStateAction();
		}
	}

	public void startApplication() {
		System.out.println("in startApplication");
		// The branches are tried in priority order: a resume screen for the PSR 16 language, then
		// a valid saved resume state that the game has not suppressed or cancelled, then selected
		// index 5 (extras), then the intro and menu flags from Services.
		int i = game.getSelectedIndex();
		resumeState = getResumeState();
		if (isResumeAvailable()) {
			openRecentMenu();
		} else if (resumeState != null && resumeState.isValid()
				&& !game.isResumeSuppressed() && !game.isResumeCancelled()) {
			resumeFromSaved();
		} else if (i == 5) {
			resumeTopMenuOnExtras();
		} else if (Services.getInstance().shouldPlayIntro()) {
			initSelection();
			openDefaultMenu();
		} else if (Services.getInstance().shouldShowMenu()) {
			returnToMain();
		} else {
			initSelection();
			openDefaultMenu();
		}
	}

	protected boolean isResumeAvailable() {
		// Returns true only when there is a language map, no fallback language is set, and the map
		// has an entry for the current PSR 16 code. applyResumeItem shows that same entry.
		if (game.effectsByLanguage == null) {
			return false;
		}
		if (game.fallbackLanguage != null) {
			return false;
		}
		if (game.effectsByLanguage.get(new Integer(PlayerRegisters
				.readPsr16())) != null) {
			return true;
		}
		return false;
	}

	protected void handleDefaultAction() {
		enterMenu();
	}

	protected void handleStateAction() {
		// Separate checks rather than else-if, but a single pendingAction value matches at most
		// one branch.
		if (pendingAction == 1) {
			openFirstMenu();
		}
		if (pendingAction == 3) {
			openSecondMenu();
		}
		if (pendingAction == 4) {
			enterFrameMenu();
		}
		if (pendingAction == 2) {
			openPlaylistAt();
		}
		if (pendingAction == 5) {
			playPendingItem();
		}
		if (pendingAction == 8) {
			removeItemAt();
		}
	}

	protected void resumeFromSaved() {
		initSelection();
		// Applies the saved state before the lookup; the type 109 item is looked up in the game
		// language and then in English.
		resumeState.apply();
		// findPlaylistFor returns null when no item of that type has the language, which is what
		// triggers the English retry.
		PlaybackItem item = findPlaylistFor((byte) 109,
				game.getLanguage());
		if (item == null) {
			item = findPlaylistFor((byte) 109,
					Language.ENGLISH);
		}
		item.activate();
		// Its Return/Start box asks whether to resume, and goes away when either is chosen.
		game.setSequencer(game.emptyEffect);
		game.showScreen(game.emptyEffect);
	}

	protected void openRecentMenu() {
		// Activates the type 111 item, then shows the resume screen chosen by the PSR 16 language.
		findItem((byte) 111).activate();
		applyResumeItem();
	}

	public void applyKey() {
		game.showScreen(game.startScreen);
	}

	public void applyResumeItem() {
		game.showScreen((ButtonMenuScreen) game.effectsByLanguage
				.get(new Integer(PlayerRegisters.readPsr16())));
	}

	public void returnToMain() {
		showMenu(0, 7);
	}

	protected void enterMenu() {
		// A paused game restarts the two-minute navigator timeout before the menu is entered.
		if (game.isPaused()) {
			startTimer();
		}
		// Fade mode and an active Services menu both go through updateMenuState, which picks a
		// chapter of the default playlist; otherwise the default playlist is simply activated.
		if (game.isFadeMode()) {
			updateMenuState();
		} else if (Services.getInstance().isMenuActive()) {
			updateMenuState();
		} else {
			getDefaultPlaylist().activate();
		}
	}

	protected void openFirstMenu() {
		buildTopMenu();
		// The top menu is skipped, and the main playlist plays at once, when it has no items, the
		// audio flag is set or the current selection is invalid; openSecondMenu checks only for an
		// empty top menu.
		if (getTopItem() == null || game.isAudioFlagSet()
				|| !isSelectionValid()) {
			getPlaylistState().play();
		} else {
			openFirstItem();
		}
	}

	protected void openSecondMenu() {
		buildTopMenu();
		if (getTopItem() == null) {
			getPlaylistState().play();
		} else {
			openFirstItem();
		}
	}

	protected void openFirstItem() {
		getTopItem().activate();
	}

	protected void enterFrameMenu() {
		game.setTertiaryOverlay(true);
		// pendingArg holds the chapter number stored by setItemPosition with action 4.
		getPlaylist().playChapter((int) pendingArg);
	}

	protected void scheduleRefresh() {
		// Runs eventHandler after 1000 ms.
		game.schedule(1000L, eventHandler);
	}

	protected void openPlaylistAt() {
		game.restoreState();
		// pendingArg is the playlist id stored by playAt or playAtWithOffset with action 2.
		int i = (int) pendingArg;
		PlaybackItem item = getPlaylistById(i);
		// Resumes at the queue's saved time only when it is the same playlist and a time was kept
		// (not -1); otherwise it starts from the beginning.
		if (i == playbackQueue.getPlaylistId()
				&& playbackQueue.getResumeTime() != -1L) {
			item.playFrom(playbackQueue.getResumeTime());
		} else {
			item.activate();
		}
	}

	protected void playPendingItem() {
		// An unknown saved id falls back to the main playlist state. Type 1 items are also played
		// through getPlaylistState, so the main playlist is what resumes at the saved time.
		PlaybackItem item = getPlaylistById(resumeState.getPlaylistId());
		if (item == null) {
			item = getPlaylistState();
		}
		// Example: a saved id that resolves to a type 3 item plays that item from the saved time,
		// while a type 1 id plays the main playlist from it.
		if (item.getType() == 1) {
			getPlaylistState().playFrom(resumeState.getTime());
		} else {
			item.playFrom(resumeState.getTime());
		}
		applyPendingNavigation();
	}

	protected void applyPendingNavigation() {
		// Runs only when a route name was saved. It moves the main effect to its last index and
		// shows the saved index on the named route; a ScrollView target is refreshed so it
		// redraws.
		if (resumeState.getRouteName() != null) {
			game.mainEffect
					.showIndex(game.mainEffect.getSize() - 1);
			BaseNavigator target = game.getRouteByName(resumeState
					.getRouteName());
			target.showIndex(resumeState.getRouteIndex());
			if (target instanceof ScrollView) {
				((ScrollView) target).refresh();
			}
			// In fade mode, when the route is not the main menu and the playing playlist differs
			// from the saved one, the main menu is hidden and the level set to 1 to match the
			// state that was saved.
			if (game.isFadeMode() && target != game.mainEffect
					&& game.getPlayer().getPlaylist().getId() != resumeState
							.getPlaylistId()) {
				((PagedMenu) game.mainEffect).startHideAnimation();
				game.setLevel(1);
				Services.getInstance().notifyMenuHidden();
			}
			// Stored so that the next addItem returns to this route rather than the default
			// screen.
			setReturnTarget(target);
		}
	}

	protected void removeItemAt() {
		// pendingArg serves both as ItemRemover's first argument and as the playlist id to look
		// up.
		ItemRemover.play((int) pendingArg, 0, getPlaylistById((int) pendingArg));
	}

	public void buildMainMenu() {
		// A fresh list each call, built in this order: type 103 in the game language, type 5, type
		// 23 in the game language. Items that are not found are skipped.
		firstItems = new ArrayList();
		loadAllPlaylists();
		addPlaylistForLanguage(firstItems, (byte) 103,
				game.getLanguage());
		addPlaylist(firstItems, (byte) 5);
		addPlaylistForLanguage(firstItems, (byte) 23,
				game.getLanguage());
		// Extras are added only when loadAllPlaylists found some and PSR 20 reads 1, preceded by
		// the type 32 item in the game language.
		if (extraItems.size() > 0
				&& PlayerRegisters.readPsr20() == 1) {
			addPlaylistForLanguage(firstItems, (byte) 32,
					game.getLanguage());
			firstItems.addAll(extraItems);
		}
		// After chaining, the last item's next is a StepTask, so the sequence continues once the
		// final item finishes.
		linkItems(firstItems);
		chainFirstMenu();
	}

	protected void loadAllPlaylists() {
		// With a null fallback language only exact matches for the effective language are used;
		// findPlaylists returns null when there are none, and the loop is then skipped.
		PlaybackItem[] arr = findPlaylists((byte) 17,
				game.getEffectiveLanguage(), null);
		if (arr != null) {
			for (int i = 0; i < arr.length; i++) {
				// Each match is re-resolved by id through getPlaylistById, and the results are
				// stored in extraItems.
				extraItems.add(i, getPlaylistById(arr[i].getId()));
			}
		}
	}

	public void buildTopMenu() {
		topItems = new ArrayList();
		// The type 102 item needs English or the enabled flag, plus the flag being clear and a
		// valid selection.
		if ((game.getLanguage() == Language.ENGLISH || game
				.isEnabled())
				&& !game.isFlagSet() && isSelectionValid()) {
			addPlaylist(topItems, (byte) 102);
		}
		if (game.getEffectiveLanguage() == Language.ENGLISH
				&& PlayerRegisters.readPsr20() == 1) {
			addPlaylist(topItems, (byte) 7);
		}
		// Any of the three French variants adds the type 24 item in that exact language.
		if (game.getLanguage() == Language.FRENCH
				|| game.getLanguage() == Language.PARISIAN_FRENCH
				|| game.getLanguage() == Language.CANADIAN_FRENCH) {
			addPlaylistForLanguage(topItems, (byte) 24,
					game.getLanguage());
		}
		// The last top item is chained to the playlist state, so finishing the top menu starts the
		// main playlist.
		linkItems(topItems);
		chainTopMenu();
	}

	protected void buildBottomMenu() {
		bottomItems = new ArrayList();
		// The type 9 item uses the language of the current primary stream, not the game language.
		addPlaylistForLanguage(bottomItems, (byte) 9,
				getPreferredLanguage());
		// A Japanese game language gets only the type 9 item; otherwise types 112, 105, 106, 107
		// and 104 are added in full, sorted, and type 15 once.
		if (!game.getLanguage().equals(Language.JAPANESE)) {
			addAllPlaylists(bottomItems, (byte) 112);
			addPlaylist(bottomItems, (byte) 15);
			addAllPlaylists(bottomItems, (byte) 105);
			addAllPlaylists(bottomItems, (byte) 106);
			addAllPlaylists(bottomItems, (byte) 107);
			addAllPlaylists(bottomItems, (byte) 104);
		}
		// The copy is what gets linked; the links are set on the shared item objects, so
		// bottomItems sees the same chain.
		ArrayList result = new ArrayList();
		result.addAll(bottomItems);
		linkItems(result);
		// Clears the last item's next so the bottom chain stops there instead of flowing into any
		// earlier link.
		if (bottomItems.size() > 0) {
			((PlaybackItem) bottomItems.get(bottomItems.size() - 1)).setNext((BaseScreen3) null);
		}
		showBottomMenu();
	}

	public Language getPreferredLanguage() {
		// Language of the stream at the playlist state's primary index.
		return getPlaylistState().getLanguageAt(getPlaylistState().getPrimaryIndex());
	}

	public int getSelectedIndex() {
		return getPlaylist().getPrimaryIndex();
	}

	public int getSelectedCount() {
		return getPlaylist().getSecondaryIndex();
	}

	public boolean isSelectionValid() {
		return getPlaylistState().isValid();
	}

	public void resetSelection() {
		getPlaylistState().reset();
	}

	public NavigationNode getCurrentPage() {
		return getCurrentNode();
	}

	public void addPlaylist(ArrayList list, byte type) {
		addPlaylistForLanguage(list, type, null);
	}

	public void addPlaylistForLanguage(ArrayList list, byte type,
			Language language) {
		// With a language, only an exact title-language match is used; without one, findItem looks
		// up by type alone. A null result is not added, so the lists built here hold no nulls.
		PlaybackItem item = null;
		if (language != null) {
			item = findPlaylistFor(type, language);
		} else {
			item = findItem(type);
		}
		// Lookups that find nothing are dropped silently, so a menu list can end up empty.
		if (item != null) {
			list.add(item);
		}
	}

	public void addAllPlaylists(ArrayList list, byte type) {
		PlaybackItem[] arr = getPlaylists(type);
		if (arr != null) {
			for (int i = 0; i < arr.length; i++) {
				list.add(arr[i]);
			}
		}
	}

	public PlaybackItem[] getPlaylists(byte type) {
		// The base array must not be null, since its length is read directly; the result is a new
		// sorted array.
		PlaybackItem[] arr = super.getPlaylists(type);
		ArrayList result = new ArrayList();
		for (int j = 0; j < arr.length; j++) {
			result.add(arr[j]);
		}
		// Sorts by defaultComparator, so every caller of getPlaylists sees the same order.
		Collections.sort(result, defaultComparator);
		return (PlaybackItem[]) result
				.toArray(new PlaybackItem[result.size()]);
	}

	protected PlaybackItem[] findPlaylists(byte type, Language language,
			Language defaultLanguage) {
		// Exact matches for language and matches for defaultLanguage are collected separately.
		// Each group is sorted by title, and exact matches win.
		ArrayList result = new ArrayList();
		ArrayList tempPlaylistsForDefaultLanguage = new ArrayList();
		int i = 0;
		Logger.logMessage(
				2,
				"findAllPlaylistForTypeAndLanguage - type = "
						+ type);
		PlaybackItem[] playlists = getPlaylists(type);
		Logger.logMessage(
				2,
				"findAllPlaylistForTypeAndLanguage - playlists.length = "
						+ playlists.length);
		int len = playlists.length;
		// Example: asking for French with an English default when the type has only two English
		// titles returns those two, sorted; asking with a null default and no French returns null.
		for (i = 0; i < len; i++) {
			if (playlists[i].getTitle().getLanguage().equals(
					defaultLanguage)) {
				tempPlaylistsForDefaultLanguage.add(playlists[i]);
			}
			if (playlists[i].getTitle().getLanguage().equals(language)) {
				Logger.logMessage(
						2,
						"findAllPlaylistForTypeAndLanguage - playlists[i].getDefaultLanguage()="
								+ playlists[i]
										.getTitle().getLanguage());
				Logger.logMessage(
						2,
						"findAllPlaylistForTypeAndLanguage - preferredLanguage="
								+ language);
				Logger.logMessage(2,
						"findAllPlaylistForTypeAndLanguage - add to result");
				result.add(playlists[i]);
				Logger.logMessage(
						2,
						"findAllPlaylistForTypeAndLanguage - result.size = "
								+ result.size());
			}
		}
		if (!tempPlaylistsForDefaultLanguage.isEmpty()) {
			Collections.sort(tempPlaylistsForDefaultLanguage,
					languageComparator);
		}
		if (!result.isEmpty()) {
			Collections.sort(result, languageComparator);
		}
		// Null is returned only when neither language matched; callers such as loadAllPlaylists
		// check for it.
		if (result.isEmpty()) {
			if (tempPlaylistsForDefaultLanguage.isEmpty()) {
				return null;
			}
			result = tempPlaylistsForDefaultLanguage;
		}
		PlaybackItem[] items = new PlaybackItem[result.size()];
		for (i = 0; i < result.size(); i++) {
			items[i] = (PlaybackItem) result.get(i);
		}
		return items;
	}

	// Chains each non-null item to the next non-null item in the list.
	protected void linkItems(ArrayList list) {
		// i marks the last item linked so far and j scans ahead. Example: [A, null, B] sets A.next
		// to B, and a null at i restarts the scan from i plus one. The last item's next is left
		// unchanged for the caller to set.
		int i = 0;
		int j = 1;
		while (i < list.size() && j < list.size()) {
			if (list.get(i) != null) {
				if (list.get(j) != null) {
					((PlaybackItem) list.get(i))
							.setNext((PlaybackItem) list.get(j));
					// The item just linked becomes the new source, and the scan moves one past it.
					i = j++;
				} else {
					j++;
				}
			} else {
				// A null source cannot be linked, so the scan restarts from the next slot.
				i++;
				j = i + 1;
			}
		}
	}

	protected void chainFirstMenu() {
		// An empty list leaves nothing to chain.
		if (firstItems.size() > 0) {
			((PlaybackItem) firstItems.get(firstItems.size() - 1)).setNext(new StepTask(this));
		}
	}

	protected void chainTopMenu() {
		if (topItems.size() > 0) {
			((PlaybackItem) topItems.get(topItems.size() - 1))
					.setNext(getPlaylistState());
		}
	}

	protected void showBottomMenu() {
		if (getBottomItem() != null) {
			getBottomItem().activate();
		} else {
			returnToMain();
		}
	}

	protected Language getPrimaryLanguage() {
		if (game.fallbackLanguage != null) {
			return game.fallbackLanguage;
		}
		// A fallback language set on the game takes priority; the special register value 16777215
		// maps to the default language, and any other value is decoded by LanguageLookup.
		if (PlayerRegisters.readPsr16() == 16777215) {
			return getDefaultLanguage();
		}
		return LanguageLookup.fromCode(PlayerRegisters.readPsr16());
	}

	protected Language getSecondaryLanguage() {
		return LanguageLookup.fromCode(PlayerRegisters.readPsr17());
	}

	protected PlaybackItem createItem(Layer layer) {
		// The first matching branch decides the class, so type 102 is taken by the earlier
		// TitleMenuScreen branch. Types not listed become ActionCommand.
		if (layer.getType() == 3
				|| layer.getType() == 110) {
			return new VideoPlayerScreen(getXlet(), layer);
		} else if (layer.getType() == 28) {
			return new VideoItem(getXlet(), layer);
		} else if (layer.getType() == 11) {
			return new PopupScene(getXlet(), layer);
		} else if (layer.getType() == 109) {
			return new SeekController(getXlet(), layer);
		} else if (layer.getType() == 111) {
			return new ActionHandler(getXlet(), layer);
		} else if (layer.getType() == 5) {
			return new ActionCommand(getXlet(), layer);
		} else if (layer.getType() == 8) {
			return new KeyMenuScreen(getXlet(), layer);
		} else if (layer.getType() == 102) {
			return new TitleMenuScreen((BaseMenuXlet) getXlet(),
					layer, this);
		} else if (layer.getType() == 61
				|| layer.getType() == 63) {
			return new ConfirmScreen((BaseMenuXlet) getXlet(),
					layer, this);
		} else if (layer.getType() == 7
				|| layer.getType() == 102
				|| layer.getType() == 9
				|| layer.getType() == 13
				|| layer.getType() == 23
				|| layer.getType() == 24) {
			return new TitleMenuScreen((BaseMenuXlet) getXlet(),
					layer, this);
		} else if (layer.getType() == 104
				|| layer.getType() == 112
				|| layer.getType() == 15) {
			return new KeyMenuController(getXlet(), layer);
		} else if (layer.getType() == 105
				|| layer.getType() == 106
				|| layer.getType() == 107) {
			return new SkipItem(getXlet(), layer);
		} else if (layer.getType() == 17) {
			return new RemoteKeyScreen(getXlet(), layer);
		} else {
			return new ActionCommand(getXlet(), layer);
		}
	}

	protected PlaybackItem createDefaultItem(Layer layer) {
		return createItem(layer);
	}

	public void initMenus() {
		// Must run before anything uses navigator, playbackQueue or selection. The default
		// playlist hands over to the navigator, and the playlist state hands over to the selection
		// screen.
		buildTopMenu();
		if (game.isFadeMode()) {
			navigator = new MarkListener(game);
		} else {
			navigator = new PlaybackMenuScreen(game);
		}
		// Finishing the default playlist moves on to the navigator.
		getDefaultPlaylist().setNext(navigator);
		playbackQueue = new Overlay2(game);
		selection = new AnimatedMenuScreen(game);
		getPlaylistState().setNext(selection);
	}

	protected PlayerState2 createSubMenu(Layer layer) {
		PlaylistState state = new PlaylistState((BaseMenuXlet) getXlet(),
				layer, this);
		// Each playlist state created here continues into a ResumeTask when it finishes.
		state.setNext(new ResumeTask(this));
		return state;
	}

	public void addItem(PlaybackItem menuItem) {
		// A pending return target takes precedence over the base behaviour and is cleared once it
		// has been shown.
		if (returnTarget != null) {
			getXlet().showNode(returnTarget, returnTarget.getIndex());
			setReturnTarget(null);
		} else {
			super.addItem(menuItem);
		}
	}

	public void removeItem(PlaybackItem menuItem) {
		super.removeItem(menuItem);
	}

	public void stop() {
		getPlaylistState().stop();
	}

	/**
	 * Playback is shut down with the xlet: where it stands is kept as the resume state, which
	 * startApplication offers on the next start.
	 */
	public void shutdown() {
		saveResumeState();
		stop();
	}

	protected ResumeState getResumeState() {
		// Lazily created from the game's resume store and reused afterwards.
		if (resumeState == null) {
			resumeState = new ResumeState(
					game.getResumeStore());
		}
		return resumeState;
	}

	public void saveResumeState() {
		resumeState = getResumeState();
		PlaybackItem current = game
				.getPlaybackItem();
		// Cases are tried in order: no current item saves an empty state; types 1 and 108 save id
		// and media time; types 3 and 110 also save the return target.
		if (current == null) {
			resumeState.save(ResumeState.STATE_EMPTY, 0, 0L);
		} else if (current.getType() == 1
				|| current.getType() == 108) {
			resumeState.save(ResumeState.STATE_SAVED,
					current.getId(), ItemRemover.getMediaTime());
		} else if (current.getType() == 3
				|| current.getType() == 110) {
			resumeState
					.save(ResumeState.STATE_SAVED,
							current.getId(),
							ItemRemover.getMediaTime(),
							returnTarget);
		} else if (resumeIndex != -1 && resumeTime != -1L && resumePage != null
				&& resumeSlot != -1) {
			resumeState.save(ResumeState.STATE_SAVED,
					resumeIndex, resumeTime, resumePage, resumeSlot);
		} else if (resumeIndex != -1 && resumeTime != -1L) {
			resumeState
					.save(ResumeState.STATE_SAVED, resumeIndex,
							resumeTime);
		} else {
			resumeState.save(ResumeState.STATE_EMPTY, 0, 0L);
		}
	}

	public void setResumePosition(int playlistId, long playlistTime) {
		// Also clears page and slot, so saveResumeState uses the two-value form.
		resumeIndex = playlistId;
		resumeTime = playlistTime;
		resumePage = null;
		resumeSlot = -1;
	}

	public void setResumeTarget(int playlistId, long playlistTime,
			NavigationNode resumePage, int resumeSlot) {
		resumeIndex = playlistId;
		resumeTime = playlistTime;
		this.resumePage = resumePage;
		this.resumeSlot = resumeSlot;
	}

	public void resetResume() {
		setResumePosition(-1, -1L);
		// resumeState must already exist, since it is used directly rather than through
		// getResumeState.
		resumeState.clear();
	}

	protected void initSelection() {
		// A Japanese game language uses the alternate rules, a stored selection is restored next,
		// and otherwise the register defaults are used.
		if (game.getLanguage().equals(Language.JAPANESE)) {
			applyAlternateSelection();
		} else if (hasLanguageSelection()) {
			applyLanguageSelection();
		} else {
			applyDefaultSelection();
		}
	}

	protected void applyDefaultSelection() {
		// The primary index is set first because findSecondaryIndex reads the language at the
		// primary index. The same choices are then pushed to Services and the game.
		getPlaylistState().setPrimaryIndex(findPrimaryIndex());
		getPlaylistState().setSecondaryIndex(findSecondaryIndex());
		getPlaylistState().setSecondaryEnabled(isLanguageOverride());
		// Services and the game get values recomputed from the registers, not values read back
		// from the playlist state.
		Services.getInstance().setPrimaryIndex(findPrimaryIndex());
		Services.getInstance()
				.setSecondaryIndex(findSecondaryIndex());
		Services.getInstance()
				.setSecondaryEnabled(isLanguageOverride());
		game.setSecondaryIndex(findSecondaryIndex());
		game.setSecondaryEnabled(isLanguageOverride());
	}

	protected void applyAlternateSelection() {
		getPlaylistState().setPrimaryIndex(findFirstLanguageIndex());
		getPlaylistState().setSecondaryIndex(findRemainingIndex());
		getPlaylistState().setSecondaryEnabled(isLanguageOverride());
		Services.getInstance().setPrimaryIndex(
				findFirstLanguageIndex());
		Services.getInstance().setSecondaryIndex(
				findRemainingIndex());
		Services.getInstance().setSecondaryEnabled(
				isLanguageOverride());
		game.setSecondaryIndex(findRemainingIndex());
		game.setSecondaryEnabled(isLanguageOverride());
	}

	protected boolean hasLanguageSelection() {
		return getPlaylistState().hasStoredSelection();
	}

	protected void applyLanguageSelection() {
		// An English primary stream gets the English secondary; other languages go through
		// findDefaultLanguageIndex. The secondary is enabled only when its chapter is in NARRATIVE
		// view.
		getPlaylistState().setPrimaryIndex(findPrimaryIndex());
		if (getPlaylistState().getLanguageAt(getPlaylistState().getPrimaryIndex())
				.equals(Language.ENGLISH)) {
			getPlaylistState().setSecondaryIndex(getPlaylistState().findSecondaryStream(Language.ENGLISH));
		} else {
			getPlaylistState().setSecondaryIndex(findDefaultLanguageIndex());
		}
		// Chooses the enabled flag from the chapter view mode of the secondary index just set.
		if (getPlaylistState()
				.getChapter(getPlaylistState().getSecondaryIndex())
				.getViewMode().equals(ViewMode.NARRATIVE)) {
			getPlaylistState().setSecondaryEnabled(true);
		} else {
			getPlaylistState().setSecondaryEnabled(false);
		}
	}

	protected int findDefaultLanguageIndex() {
		Language current = getPlaylistState().getLanguageAt(
				getPlaylistState().getPrimaryIndex());
		int i = -1;
		// i starts at -1, so the chain always begins with the default secondary for the primary
		// language, then the forced one, then the English stream, and ends with 1.
		if (i == -1) {
			i = getPlaylistState().findDefaultSecondary(current);
		}
		if (i == -1) {
			i = getPlaylistState().findForcedSecondary(current);
		}
		if (i == -1) {
			i = getPlaylistState().findSecondaryStream(Language.ENGLISH);
		}
		if (i == -1) {
			i = 1;
		}
		return i;
	}

	protected int findPrimaryIndex() {
		Language language = getPrimaryLanguage();
		// Register language first, then English, then index 1 when neither stream exists.
		int i = getPlaylistState().findPrimaryStream(language);
		if (i == -1) {
			i = getPlaylistState().findPrimaryStream(Language.ENGLISH);
		}
		if (i == -1) {
			i = 1;
		}
		return i;
	}

	protected int findSecondaryIndex() {
		int i = -1;
		Language current = getPlaylistState().getLanguageAt(
				getPlaylistState().getPrimaryIndex());
		Language language = getSecondaryLanguage();
		// Fallback order: default secondary for the primary language, forced secondary for it, the
		// PSR 17 language's stream, that language's default secondary, English, then 1. Example: a
		// French primary with no French secondary and PSR 17 set to German picks the German stream
		// if one exists.
		if (i == -1) {
			i = getPlaylistState().findDefaultSecondary(current);
		}
		if (i == -1) {
			i = getPlaylistState().findForcedSecondary(current);
		}
		if (i == -1) {
			i = getPlaylistState().findSecondaryStream(language);
		}
		if (i == -1) {
			i = getPlaylistState().findDefaultSecondary(language);
		}
		if (i == -1) {
			i = getPlaylistState().findSecondaryStream(Language.ENGLISH);
		}
		if (i == -1) {
			i = 1;
		}
		return i;
	}

	// A pending override is consumed once and forces the secondary stream on.
	protected boolean isLanguageOverride() {
		if (!languageOverride) {
			return getPlaylistState()
					.getChapter(getPlaylistState().getSecondaryIndex())
					.getViewMode() == ViewMode.NARRATIVE;
		} else {
			languageOverride = false;
			return true;
		}
	}

	protected int findFirstLanguageIndex() {
		int i = -1;
		Language language = getPrimaryLanguage();
		// The Japanese stream is tried only when the register language is Japanese; otherwise the
		// default language, then 1.
		if (language.equals(Language.JAPANESE)) {
			i = getPlaylistState().findPrimaryStream(Language.JAPANESE);
		}
		if (i == -1) {
			i = getPlaylistState().findPrimaryStream(getDefaultLanguage());
		}
		if (i == -1) {
			return 1;
		}
		return i;
	}

	protected int findRemainingIndex() {
		Language s1 = getPlaylistState().getLanguageAt(findFirstLanguageIndex());
		Language s2 = getSecondaryLanguage();
		// Which resolver runs depends on whether the chosen primary stream is in the default
		// language (English).
		if (s1.equals(getDefaultLanguage())) {
			return resolveIndex(s2);
		} else {
			return resolveFallbackIndex(s2);
		}
	}

	/**
	 * Japanese as the secondary register language, or a primary that is not English, selects a
	 * Japanese secondary and turns the override on, unless a non-Japanese primary has English as
	 * its secondary language, which selects English with the override off. With an English
	 * primary, the default or forced English secondary is tried first, then the English or
	 * Japanese stream by language, and the override flag is left unchanged.
	 */
	protected int resolveIndex(Language language) {
		int index;
		if (language.equals(Language.JAPANESE)) {
			index = getPlaylistState().findSecondaryStream(Language.JAPANESE);
			languageOverride = true;
		} else if (!getPrimaryLanguage().equals(getDefaultLanguage())
				&& !getPrimaryLanguage().equals(Language.JAPANESE)) {
			if (getSecondaryLanguage().equals(Language.ENGLISH)) {
				index = getPlaylistState().findSecondaryStream(Language.ENGLISH);
				languageOverride = false;
			} else {
				index = getPlaylistState().findSecondaryStream(Language.JAPANESE);
				languageOverride = true;
			}
		} else if (!getPrimaryLanguage().equals(getDefaultLanguage())) {
			index = getPlaylistState().findSecondaryStream(Language.JAPANESE);
			languageOverride = true;
		} else if (language.equals(Language.ENGLISH)) {
			index = findSecondaryFor(getDefaultLanguage());
			if (index == -1) {
				index = getPlaylistState().findSecondaryStream(Language.ENGLISH);
			}
		} else {
			index = findSecondaryFor(getDefaultLanguage());
			if (index == -1) {
				index = getPlaylistState().findSecondaryStream(Language.JAPANESE);
			}
		}
		return index;
	}

	protected int resolveFallbackIndex(Language language) {
		// A default or forced Japanese secondary is preferred; failing that, the English stream
		// for an English register language and the Japanese stream otherwise. -1 is returned if
		// none exists.
		int index = findSecondaryFor(Language.JAPANESE);
		if (index == -1) {
			if (language.equals(Language.ENGLISH)) {
				index = getPlaylistState().findSecondaryStream(Language.ENGLISH);
			} else {
				index = getPlaylistState().findSecondaryStream(Language.JAPANESE);
			}
		}
		return index;
	}

	protected int findSecondaryFor(Language language) {
		int index = getPlaylistState().findDefaultSecondary(language);
		if (index == -1) {
			index = getPlaylistState().findForcedSecondary(language);
		}
		return index;
	}

	protected Language getDefaultLanguage() {
		return Language.ENGLISH;
	}

	protected void applyPrimaryTrack() {
		PlaylistState playlist = getPlaylistState();
		MenuEntry item = playlist
				.getStream(playlist.getPrimaryIndex());
		// Forced secondary for the language of the current primary stream.
		int index = playlist.findForcedSecondary(item.getLanguage());
		// Enabled only when one exists, the primary is not flagged and its audio type allows
		// forced streams. Otherwise, a saved index that is a default secondary is switched to the
		// English stream, disabled; in every other case nothing changes.
		if (index != -1 && !isCurrentlyFlagged()
				&& item.getAudioType() != AudioType.noForced
				&& item.getAudioType() != AudioType.noForcedDescriptive) {
			game.setSecondaryIndex(index);
			game.setSecondaryEnabled(true);
		} else if (playlist.isDefaultSecondary(game.getSavedIndex())) {
			game.setSecondaryIndex(playlist
					.findSecondaryStream(Language.ENGLISH));
			game.setSecondaryEnabled(false);
		}
	}

	protected void applySecondaryTrack() {
		PlaylistState playlist = getPlaylistState();
		Language lang = playlist.getLanguageAt(playlist
				.getPrimaryIndex());
		MenuEntry item = playlist
				.getStream(playlist.getPrimaryIndex());
		// Same gate as applyPrimaryTrack, but the default secondary is set and left disabled.
		// Failing that, three saved-index cases fall back to the playlist's default secondary,
		// disabled; if none applies, nothing changes.
		int index = playlist.findDefaultSecondary(lang);
		if (index != -1 && !isCurrentlyFlagged()
				&& item.getAudioType() != AudioType.noForced
				&& item.getAudioType() != AudioType.noForcedDescriptive) {
			game.setSecondaryIndex(index);
			game.setSecondaryEnabled(false);
		} else if (playlist.isOptionalSecondary(game.getSavedIndex())
				&& !game.isSavedFlag()) {
			game.setSecondaryIndex(playlist.getDefaultSecondary());
			game.setSecondaryEnabled(false);
		} else if (playlist.isDefaultSecondary(game.getSavedIndex())) {
			game.setSecondaryIndex(playlist.getDefaultSecondary());
			game.setSecondaryEnabled(false);
		} else if (isUnset(game.getSavedIndex()) && !game.isSavedFlag()) {
			game.setSecondaryIndex(playlist.getDefaultSecondary());
			game.setSecondaryEnabled(false);
		}
	}

	protected boolean isUnset(int index) {
		// -1 or a chapter in FULL view counts as no secondary chosen.
		if (index == -1) {
			return true;
		}
		return getPlaylistState().getChapter(index)
				.getViewMode() == ViewMode.FULL;
	}

	public void setSelectedIndex(int index) {
		// Set first so that getPreferredLanguage and the lookups below see the new primary stream.
		getPlaylistState().setPrimaryIndex(index);
		boolean foundPreferredAudio = getPlaylistState()
				.findDefaultSecondary(getPreferredLanguage()) != -1;
		boolean foundPreferredNarrative = getPlaylistState()
				.findForcedSecondary(getPreferredLanguage()) != -1;
		boolean foundSavedIndex = getPlaylistState()
				.isDefaultSecondary(game.getSavedIndex());
		// Secondaries are adjusted only when there is no saved choice or the saved one is a
		// default secondary, and the new stream is not descriptive. A forced secondary is
		// preferred, then a default secondary, then the saved default.
		if ((!game.isSavedFlag() || foundSavedIndex)
				&& getPlaylistState().getStream(getPlaylistState().getPrimaryIndex())
						.getAudioType() != AudioType.descriptive) {
			if (foundPreferredNarrative) {
				applyPrimaryTrack();
			} else if (foundPreferredAudio) {
				applySecondaryTrack();
			} else if (foundSavedIndex) {
				applyPrimaryTrack();
			} else {
				applySecondaryTrack();
			}
		}
		// Services is updated even when no secondary was changed, unless the primary is flagged.
		notifyIndex(index);
	}

	public void notifyIndex(int index) {
		// A flagged primary is not reported to Services.
		if (!isCurrentlyFlagged()) {
			Services.getInstance().setPrimaryIndex(index);
		}
	}

	public void setTrackOption(int index, boolean mute) {
		if (!isCurrentlyFlagged()) {
			Services.getInstance().setSecondaryIndex(index);
			Services.getInstance().setSecondaryEnabled(mute);
		}
	}

	public void setTrackIndex(int index, boolean mute) {
		Language lang = getPlaylistState()
				.getStream(getPlaylistState().getPrimaryIndex()).getLanguage();
		// force is true for the noForced audio types. In that case an index of -1 skips the forced and
		// default lookups and takes the playlist's default secondary.
		boolean force = false;

		MenuEntry item = getPlaylistState().getStream(getPlaylistState().getPrimaryIndex());
		if (item.getAudioType() == AudioType.noForced
				|| item.getAudioType() == AudioType.noForcedDescriptive) {
			force = true;
		}
		// An index of -1 selects automatically: the forced secondary (enabled), then the default
		// secondary (disabled), then the playlist default. The -1 itself is what reaches Services.
		if (index == -1
				&& getPlaylistState().findForcedSecondary(lang) != -1 && !force) {
			game.setSecondaryIndex(getPlaylistState().findForcedSecondary(lang));
			game.setSecondaryEnabled(true);
			setTrackOption(index, true);
		} else if (index == -1
				&& getPlaylistState().findDefaultSecondary(lang) != -1 && !force) {
			game.setSecondaryIndex(getPlaylistState().findDefaultSecondary(lang));
			game.setSecondaryEnabled(false);
			setTrackOption(index, false);
		} else if (index == -1) {
			int j = getPlaylistState().getDefaultSecondary();
			game.setSecondaryIndex(j);
			game.setSecondaryEnabled(false);
			setTrackOption(index, false);
		} else {
			// An explicit index is enabled unless mute is true; example: index 3 with mute false
			// sets secondary 3 enabled.
			game.setSecondaryIndex(index);
			game.setSecondaryEnabled(mute ? false : true);
			setTrackOption(index, mute ? false : true);
		}
	}

	public void startAt(int id) {
		showMenuWithPosition(id, 0, 0L);
	}

	public void showMenu(int state, int id) {
		showMenuWithPosition(state, id, 0L);
	}

	public void showMenuWithPosition(int state, int id, long position) {
		// Cancels the timeout, records the action and argument for handleStateAction, then starts
		// the base state.
		cancelTimer();
		pendingAction = id;
		pendingArg = position;
		super.startAt(state);
	}

	public void selectIndex(int index) {
		resetResume();
		buildTopMenu();
		// Clears any resume point first. If the top menu cannot run, the index is deferred as the
		// argument of pending action 1.
		if (getTopItem() == null || game.isAudioFlagSet()
				|| !isSelectionValid()) {
			showMenuWithPosition(1, 1, index);
		} else {
			openFirstItem();
		}
	}

	protected PlaybackItem getTopItem() {
		// topItems must have been built by buildTopMenu, since it is read without a null check.
		if (topItems.size() > 0) {
			return (PlaybackItem) topItems.get(0);
		} else {
			return null;
		}
	}

	protected PlaybackItem getBottomItem() {
		if (bottomItems.size() > 0) {
			return (PlaybackItem) bottomItems.get(0);
		} else {
			return null;
		}
	}

	public int getCurrentTrackNumber() {
		return game.getPlayer().getPlaylistState().getDefaultSecondary();
	}

	public void setItemPosition(int index, int position) {
		// While the playlist is hidden, the index is deferred as a chapter through action 4; while
		// it is showing, the rate is applied directly and a refresh is scheduled if an overlay is
		// active.
		if (!getXlet().isShowing(getPlaylist())) {
			showMenuWithPosition(1, 4, index);
		} else {
			getPlaylist().applyRate(index);
			if (game.activeOverlay != null) {
				scheduleRefresh();
			}
		}
	}

	public int getCurrentIndex() {
		// Clamped to the tertiary effect's range and then below the last track index. Example: 12
		// with a size of 10 gives 9, and a track max of 8 then gives 7.
		int i = computeCurrentIndex();
		if (i >= game.tertiaryEffect.getSize()) {
			i = game.tertiaryEffect.getSize() - 1;
		} else if (i < 0) {
			i = 0;
		}
		if (i > getTrackMaxIndex() - 1) {
			i = getTrackMaxIndex() - 1;
		}
		return i;
	}

	protected int computeCurrentIndex() {
		// When the game asks for the default index, the time-based lookup is skipped.
		if (game.useDefaultIndex()) {
			return super.getCurrentIndex();
		}
		// The table is built once, on first use, and not rebuilt if tracks change.
		if (positions == null) {
			buildTimeIndex();
		}
		long time = getCurrentTime();
		return findIndexForTime(time);
	}

	protected long getCurrentTime() {
		try {
			long time = getPlaylist().getMediaTime();
			// A -1 media time and any exception both count as time 0.
			if (time == -1L) {
				time = 0L;
			}
			return time;
		} catch (Exception e) {
			return 0L;
		}
	}

	// Index of the last track start at or before the given time.
	protected int findIndexForTime(long time) {
		// positions is searched with the media time after TimeFormat.nanosToMillis. A miss returns
		// minus the insertion point minus one, and -i-2 turns that into the slot before the
		// insertion point. Example: {0, 5000, 9000} with 7000 returns -3, giving 1.
		int i = Arrays.binarySearch(positions,
				TimeFormat.nanosToMillis(time));
		if (i < 0) {
			i = -i - 2;
		}
		// A time before the first entry gives -1 and is clamped to 0.
		if (i < 0) {
			i = 0;
		}
		return i;
	}

	protected void buildTimeIndex() {
		// One entry per player track, taken from the player's track times.
		positions = new long[game.getPlayer().getTrackSize()];
		for (int i = 0; i < positions.length; i++) {
			positions[i] = game.getPlayer().getTrackTime(i);
		}
	}

	public void playAt(int id) {
		PlaybackItem item = getPlaylistById(id);
		if (item != null) {
			// The current screen is remembered for addItem, the item is chained into the queue,
			// and action 2 with the id later runs openPlaylistAt. Unknown ids do nothing.
			setReturnTarget(getXlet()
					.getCurrentScreen());
			item.setNext(playbackQueue);
			playbackQueue.enqueue(item);
			game.restoreState();
			showMenuWithPosition(1, 2, id);
		}
	}

	public void playAtWithOffset(int id, int offset) {
		PlaybackItem item = getPlaylistById(id);
		if (item != null) {
			setReturnTarget(getXlet()
					.getCurrentScreen());
			item.setNext(playbackQueue);
			playbackQueue.enqueue(item, offset);
			game.restoreState();
			showMenuWithPosition(1, 2, id);
		}
	}

	protected int getTimeout() {
		// 120000 ms, two minutes before the navigator task fires.
		return 120000;
	}

	public void startTimer() {
		// Cancelling first keeps only one pending timeout scheduled.
		cancelTimer();
		game.schedule(getTimeout(),
				getNavigator());
	}

	public void cancelTimer() {
		game.cancel(getNavigator());
	}

	public void updateMenuState() {
		// Fade mode with no return target, or the main menu as the target, shows the menu at level
		// 0 and plays chapter 5; another target hides it at level 1 and plays chapter 0. Without
		// fade mode, layout one plays chapter 0 and other layouts chapter 2.
		if (game.isFadeMode()) {
			if (returnTarget == null || returnTarget == game.mainEffect) {
				game.setLevel(0);
				((PagedMenu) game.mainEffect).startShowAnimation();
				getDefaultPlaylist().playChapter(5);
			} else {
				game.setLevel(1);
				((PagedMenu) game.mainEffect).startHideAnimation();
				getDefaultPlaylist().playChapter(0);
			}
		} else if (BaseMenuXlet.isLayoutOne()) {
			getDefaultPlaylist().playChapter(0);
		} else {
			getDefaultPlaylist().playChapter(2);
		}
	}

	public void returnToMenu() {
		returnToMain();
	}

	public PlayerState2 getPlaylist() {
		// Looks for the type 1 playlist in the game language first.
		PlaybackItem[] arr = getPlaylists((byte) 1);
		for (int i = 0; i < arr.length; i++) {
			if (arr[i].getTitle().getLanguage()
					.equals(game.getLanguage())) {
				return (PlayerState2) arr[i];
			}
		}
		// English is the second choice.
		for (int i = 0; i < arr.length; i++) {
			if (arr[i].getTitle().getLanguage()
					.equals(Language.ENGLISH)) {
				return (PlayerState2) arr[i];
			}
		}
		// The last resort is the first entry, so at least one type 1 playlist must exist.
		return (PlayerState2) arr[0];
	}

	public PlaylistState getPlaylistState() {
		return (PlaylistState) getPlaylist();
	}

	public HashMap getIndexMap() {
		return getPlaylistMap();
	}

	protected PlaybackItem findPlaylistFor(byte type,
			Language preferredLanguage) {
		PlaybackItem result = null;
		PlaybackItem tempFinalPlaylist = null;
		// Searches the sorted list, so the first match in defaultComparator order wins; null when
		// no title has the language.
		PlaybackItem[] arr = getPlaylists(type);
		int i = 0;
		int len = arr.length;
		for (i = 0; i < len; i++) {
			if (arr[i].getTitle().getLanguage().equals(
					preferredLanguage)) {
				result = arr[i];
				break;
			}
		}
		if (result == null) {
			result = tempFinalPlaylist;
		}
		return result;
	}

	public Overlay2 getFrame() {
		return playbackQueue;
	}

	public NavigationNode getReturnTarget() {
		return returnTarget;
	}

	public void setReturnTarget(NavigationNode node) {
		returnTarget = node;
	}

	public void resumeTopMenuOnExtras() {
		System.out.println("in resumeTopMenuOnExtras");
		// State is restored first, then the fallback effect gets its index from GPR 600 and the
		// main effect moves to its last entry.
		game.restoreState();
		// GPR 600 holds the fallback effect's index.
		game.fallbackEffect.setIndex(getSavedGpr());
		game.mainEffect.setIndex(game.mainEffect.getSize() - 1);
		game.setMenuFocus(0);
		setReturnTarget(game.fallbackEffect);
		returnToMain();
	}

	public void resumeTopMenuOnFirstVam() {
		System.out.println("in resumeTopMenuOnFirstVam");
		game.restoreState();
		// Fade mode focuses index 5, no fallback effect focuses index 0, and otherwise the main
		// effect moves to its last entry and the fallback scroll view resumes.
		if (game.isFadeMode()) {
			game.mainEffect.showIndex(5);
			setReturnTarget(game.mainEffect);
		} else if (game.fallbackEffect == null) {
			game.mainEffect.showIndex(0);
			setReturnTarget(game.mainEffect);
		} else {
			game.mainEffect
					.showIndex(game.mainEffect.getSize() - 1);
			((ScrollView) game.fallbackEffect).resume();
		}
		game.setMenuFocus(0);
	}

	public int getSavedGpr() {
		return BaseMenuXlet.registers.getGPR(600);
	}

	public void openDefaultMenu() {
		// Dolby playback is switched on when the type 5 item exists and its title is enhanced.
		if (game.getPlayer().findItem((byte) 5) != null
				&& game.getPlayer().findItem((byte) 5)
						.getTitle().isEnhanced()) {
			game.setDolbyPlayback(true, false);
		}
		// firstItems must be built by buildMainMenu first; an empty list goes straight to the main
		// menu.
		if (getFirstItem() == null) {
			returnToMain();
		} else {
			getFirstItem().activate();
		}
	}

	public void showMainMenu() {
		showMenu(1, 5);
	}

	protected PlaybackItem getFirstItem() {
		if (firstItems.size() > 0) {
			return (PlaybackItem) firstItems.get(0);
		} else {
			return null;
		}
	}

	public boolean isCurrentlyFlagged() {
		return ((PlaylistState) getPlaylist())
				.isPrimaryFlagged(getSelectedIndex());
	}

	public boolean isSelectionActive() {
		return ((PlaylistState) getPlaylist())
				.isForcedSecondary(game.getSavedIndex());
	}

	public PlaybackMenuScreen getNavigator() {
		return navigator;
	}

	public void loadCache() {
		// The cache is loaded before the index maps are built; getIndexTable needs the maps.
		pageCache = CacheLoader.load(this);
		buildIndexMaps();
	}

	public long getDuration() {
		try {
			// A missing cache or entry falls back to 5000000.
			return getCacheEntry(
					getPlaylist().getTitle().getId()).duration;
		} catch (Exception e) {
			return 5000000L;
		}
	}

	public long getTrackTime(int index) {
		try {
			return ((TimeCode) getCacheEntry(getPlaylist().getTitle().getId()).tracks
					.get(index)).endTime;
		} catch (Exception e) {
			// Without a cache entry, the time is estimated as index times 100000; example: index 3
			// gives 300000.
			return index * 100000;
		}
	}

	public int getTrackMaxIndex() {
		try {
			// The last valid index is the track count minus one; 50 is used when there is no cache
			// entry.
			return getCacheEntry(
					getPlaylist().getTitle().getId()).tracks.size() - 1;
		} catch (Exception e) {
			return 50;
		}
	}

	public int getTrackSize() {
		try {
			return getCacheEntry(
					getPlaylist().getTitle().getId()).tracks.size() - 1;
		} catch (Exception e) {
			return 50;
		}
	}

	public int getLastIndex() {
		return getTrackMaxIndex();
	}

	public PlaybackState getCacheEntry(int id) {
		// Returns null for an unknown id; callers that dereference it rely on their exception
		// fallbacks.
		return (PlaybackState) pageCache.get(new Integer(id));
	}

	public void buildIndexMaps() {
		idIndexMap = new HashMap();
		indexTables = new HashMap();
		// Titles of types 1, 3 and 110 are combined in that order before the slots are assigned.
		PlaybackItem[] one = getPlaylists((byte) 1);
		PlaybackItem[] three = getPlaylists((byte) 3);
		PlaybackItem[] scenes = getPlaylists((byte) 110);
		PlaybackItem[] tracks = new PlaybackItem[one.length + three.length
				+ scenes.length];
		System.arraycopy(one, 0, tracks, 0, one.length);
		System.arraycopy(three, 0, tracks, one.length, three.length);
		System.arraycopy(scenes, 0, tracks, one.length + three.length,
				scenes.length);
		ArrayList segments = new ArrayList();
		ArrayList cells = new ArrayList();
		// A new segment and cell pair gets the next slot number. Example: A and B sharing a pair
		// both map to 0, and C with another pair maps to 1.
		for (int i = 0; i < tracks.length; i++) {
			// matchExisting records the id itself when it finds a match, so only new pairs are
			// added here.
			if (!matchExisting(tracks[i], segments, cells)) {
				idIndexMap.put(new Integer(tracks[i].getTitle()
						.getId()), new Integer(segments.size()));
				segments.add(tracks[i].getTitle().getSegment());
				cells.add(tracks[i].getTitle().getCell());
			}
		}
	}

	protected boolean matchExisting(PlaybackItem track,
			ArrayList segments, ArrayList cells) {
		boolean exists = false;
		// Scans every stored pair, comparing segment and cell with ==; a later matching slot
		// overwrites an earlier mapping.
		for (int i = 0; i < segments.size(); i++) {
			if (track.getTitle().getSegment() == segments.get(i)
					&& track.getTitle().getCell() == cells.get(i)) {
				idIndexMap.put(new Integer(track.getTitle()
						.getId()), new Integer(i));
				// The loop keeps going after a match, so the flag only says whether any slot
				// matched.
				exists = true;
			}
		}
		return exists;
	}

	public void putIndexTable(int index, int[] table) {
		// The index is mapped through idIndexMap, so it must be a title id known to
		// buildIndexMaps; unknown ids map to a null key.
		Integer idx = mapIndex(new Integer(index));
		indexTables.put(idx, table);
	}

	public int[] getIndexTable(int index) {
		Integer idx = mapIndex(new Integer(index));
		return (int[]) indexTables.get(idx);
	}

	public void clearIndexTables() {
		indexTables.clear();
	}

	public Integer mapIndex(Integer id) {
		return (Integer) idIndexMap.get(id);
	}

	public void markSuspended() {
		suspended = true;
	}

	protected boolean isSkippable(Layer layer) {
		// Types 3, 8, 17 and 110 count as skippable.
		return layer.getType() == 3
				|| layer.getType() == 8
				|| layer.getType() == 17
				|| layer.getType() == 110;
	}

	public Language getLanguage() {
		Language lang = game.getLanguage();
		// English is kept only when one of the registers holds an English code; otherwise URDU is
		// returned. Other languages pass through unchanged.
		if (lang.equals(Language.ENGLISH)) {
			if (hasSupportedLanguage()) {
				return Language.ENGLISH;
			} else {
				return Language.URDU;
			}
		}
		return lang;
	}

	public boolean hasSupportedLanguage() {
		int i;
		// PSR 18, 16 and 17 are checked in that order, each against the same three packed codes.
		i = PlayerRegisters.readPsr18();
		if (i == LanguageMapper.packCode("ang")
				|| i == LanguageMapper.packCode("eng")
				|| i == LanguageMapper.packCode("enm")) {
			return true;
		}
		i = PlayerRegisters.readPsr16();
		if (i == LanguageMapper.packCode("ang")
				|| i == LanguageMapper.packCode("eng")
				|| i == LanguageMapper.packCode("enm")) {
			return true;
		}
		i = PlayerRegisters.readPsr17();
		if (i == LanguageMapper.packCode("ang")
				|| i == LanguageMapper.packCode("eng")
				|| i == LanguageMapper.packCode("enm")) {
			return true;
		}
		return false;
	}

	public int getPosition() {
		return getPlaylist().getSecondaryIndex();
	}

	public boolean isSelectedEnabled() {
		return getPlaylist().isSecondaryEnabled();
	}

	protected void restoreTrack() {
		int track = game.getPlayer().getCurrentTrackNumber();
		// The secondary is disabled both before and after the index is set, around the player's
		// current track number.
		game.getPlayer().getPlaylistState().setSecondaryEnabled(false);
		game.getPlayer().getPlaylistState().setSecondaryIndex(track);
		game.getPlayer().getPlaylistState().setSecondaryEnabled(false);
	}

	public PlaybackItem getDefaultPlaylist() {
		// Type 2 in the game language, then English; null if neither exists.
		PlaybackItem pi = findPlaylistFor((byte) 2,
				game.getLanguage());
		if (pi == null) {
			pi = findPlaylistFor((byte) 2, Language.ENGLISH);
		}
		return pi;
	}
}
