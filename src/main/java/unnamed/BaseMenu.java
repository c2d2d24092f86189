package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The playback items behind the menus, one per Layer, built on construction by the subclass's
 * create hooks (the main feature, type 1, by createSubMenu; skippable layers by
 * createDefaultItem) and found by type or id; startAt runs the subclass's handleAction for a menu
 * state. It also keeps the navigator the menu selected and the node each item was selected from.
 */
public abstract class BaseMenu implements PlaybackControl {
	private final GameHostImpl game;
	private final MenuContext context;
	private final ArrayList items = new ArrayList();
	private final HashMap playlists = new HashMap();
	private final HashMap nodes = new HashMap();
	private NavigationNode selectedNode;

	public BaseMenu(GameHostImpl game, Layer[] layers, MenuContext context) {
		this.game = game;
		this.context = context;
		for (int i = 0; i < layers.length; i++) {
			add(layers[i].getType() == 1 ? createSubMenu(layers[i])
					: isSkippable(layers[i]) ? createDefaultItem(layers[i]) : createItem(layers[i]));
		}
	}

	protected abstract PlaybackItem createItem(Layer layer);

	protected PlaybackItem createDefaultItem(Layer layer) {
		return new PlaybackItem(game, layer);
	}

	/** The main feature's state: by default one that moves the focus during trick play. */
	protected PlayerState2 createSubMenu(Layer layer) {
		return new HighlightTracker(this, game, layer);
	}

	protected boolean isSkippable(Layer layer) {
		return false;
	}

	public abstract void initMenus();

	public abstract void buildMainMenu();

	public abstract void handleAction(int action);

	public abstract PlayerState2 getPlaylist();

	protected abstract PlaybackItem findPlaylistFor(byte type, Language language);

	/** Sets up the menu listeners and the intro chain. */
	public void initialize() {
		initMenus();
		buildMainMenu();
	}

	public void startAt(int state) {
		handleAction(state);
	}

	private void add(PlaybackItem item) {
		items.add(item);
		playlists.put(new Integer(item.getId()), item);
	}

	public void addItem(PlaybackItem item) {
		add(item);
	}

	public void removeItem(PlaybackItem item) {
		items.remove(item);
		playlists.remove(new Integer(item.getId()));
	}

	/** The items of the type, in layer order. */
	public PlaybackItem[] getPlaylists(byte type) {
		ArrayList found = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			if (((PlaybackItem) items.get(i)).getType() == type) {
				found.add(items.get(i));
			}
		}
		return (PlaybackItem[]) found.toArray(new PlaybackItem[found.size()]);
	}

	public PlaybackItem[] findItems(byte type) {
		return getPlaylists(type);
	}

	public PlaybackItem findItem(byte type) {
		PlaybackItem[] found = getPlaylists(type);
		return found.length > 0 ? found[0] : null;
	}

	public PlaybackItem findItemFor(byte type, Language language) {
		return findPlaylistFor(type, language);
	}

	public PlaybackItem getPlaylistById(int id) {
		return (PlaybackItem) playlists.get(new Integer(id));
	}

	/** The item at the position, in layer order. */
	public PlaybackItem getPlaylistAt(int index) {
		return (PlaybackItem) items.get(index);
	}

	/** Playlist id (Integer) to item. */
	public HashMap getPlaylistMap() {
		return playlists;
	}

	public PlayerState2 getState() {
		return getPlaylist();
	}

	/** The chapter the player shows in the main feature. */
	public int getCurrentIndex() {
		return getPlaylist().getActiveIndex();
	}

	public GameHostImpl getXlet() {
		return game;
	}

	public MenuContext getOverlayController() {
		return context;
	}

	/** The navigator selected becomes the node of the item playing. */
	public void select(BaseNavigator navigator) {
		selectedNode = navigator;
		nodes.put(game.getPlaybackItem(), navigator);
	}

	public void unregister(NavigationNode node) {
		if (selectedNode == node) {
			selectedNode = null;
		}
		nodes.values().remove(node);
	}

	public NavigationNode getCurrentNode() {
		return selectedNode;
	}

	/** Forgets the nodes of the screens about to be rebuilt. */
	public void resetScreens() {
		selectedNode = null;
		nodes.clear();
		context.focus(null);
	}

	public void stopAll() {
		for (int i = 0; i < items.size(); i++) {
			((BaseScreen3) items.get(i)).stop();
		}
	}

	static Map nodesOf(BaseMenu menu) {
		return menu.nodes;
	}

	static NavigationNode selectedNodeOf(BaseMenu menu) {
		return menu.selectedNode;
	}

	static MenuContext contextOf(BaseMenu menu) {
		return menu.context;
	}
}
