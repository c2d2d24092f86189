package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.io.ixc.IxcRegistry;

import framework.title.TitleChangeProxy;

/**
 * The host of the menu xlet: it starts the scene, the frame clock, the background tasks and the
 * player's relays, runs the timers on the application thread, keeps which menu screen has the
 * keys and which playback item is current, and routes the remote's keys to them.
 */
public abstract class GameHostImpl extends MessageQueueXlet implements Scheduler, KeyListener {
    protected PlaybackControl playback;
    protected FrameScheduler canvas;
    protected NavigationNode nextNode;
    protected PageAction nextAction;
    protected PlaybackItem playbackItem;
    /** The navigator shown with the keys; null while no menu is on screen. */
    protected NavigationNode currentScreen;
    protected BaseNavigator rootNavigator;
    protected BaseNavigator overlay;
    protected TimeoutScreen timeoutScreen;
    private int audioFlag = -1;
    private boolean jumped;
    /** The navigator PlaylistMenu.applyKey shows: the default one, set by setDefaultNavigator. */
    public BaseNavigator startScreen;
    /** What keeps the status overlays in step with the screens while one shows (BaseMenuXlet). */
    public Refreshable activeOverlay;
    private TaskQueue taskQueue;
    /** Pending timers: Refreshable and due time (ms) in step. */
    private final ArrayList timers = new ArrayList();
    private final ArrayList dueTimes = new ArrayList();

    /**
     * Binds the title change handler the title-bound xlets look up before any of them can start;
     * what it receives waits in the queue for the application thread.
     */
    public void initXlet(XletContext context) throws XletStateChangeException {
        super.initXlet(context);
        try {
            IxcRegistry.bind(context, "TitleChangeHandler", new TitleChangeProxy(this));
        } catch (Exception e) {
            Logger.logThrowable(1, "bind TitleChangeHandler", e);
        }
    }

    /**
     * Starts what the menu runs on: the scene, the off-screen surface, the frame clock, keys, the
     * background tasks and the player's relays; then shows the scene and starts the menu.
     */
    public void setUp() throws InterruptedException {
        super.setUp();
        SceneDisplay.initScene(this);
        Surface.create(1920, 1080);
        this.canvas = new FrameScheduler(40);
        SceneDisplay.addKeyListener(this);
        this.taskQueue = new TaskQueue(this);
        this.taskQueue.start();
        try {
            ItemRemover.attach(this.getContext(), this);
        } catch (Exception e) {
            Logger.logThrowable(1, "attach player", e);
        }
        this.show();
        Logger.showOnDisplay(this.canvas);
        this.startMenuFlow();
    }

    protected abstract void startMenuFlow() throws InterruptedException;

    /** Fires the timers that are due and advances the animation frame. */
    public boolean updateApplication() {
        boolean busy = false;
        long now = System.currentTimeMillis();
        for (int i = 0; i < this.timers.size(); i++) {
            if (((Long) this.dueTimes.get(i)).longValue() <= now) {
                Refreshable due = (Refreshable) this.timers.remove(i);
                this.dueTimes.remove(i--);
                due.refresh();
                busy = true;
            }
        }
        this.canvas.advanceFrame();
        return busy;
    }

    public void tearDown() {
        this.releaseResources();
        if (this.taskQueue != null) {
            this.taskQueue.stop();
        }
        try {
            IxcRegistry.unbind(this.getContext(), "TitleChangeHandler");
        } catch (Exception e) {
            Logger.logThrowable(1, "unbind TitleChangeHandler", e);
        }
        SceneDisplay.removeKeyListener(this);
        SceneDisplay.release();
        Surface.destroy();
        super.tearDown();
    }

    protected abstract void releaseResources();

    protected abstract PlaybackControl createPlayback();

    protected abstract void startPlayer(Language language) throws InterruptedException;

    /** Builds the language's screens: the subclass's per-language start. */
    void applyLanguage(Language language) throws InterruptedException {
        this.startPlayer(language);
    }

    /** The resources are loaded (on the app thread, from the load task's result): the menu starts. */
    void finishLoading() {
        this.onInit();
        this.onStart();
        this.getPlayer().startApplication();
    }

    protected void onInit() {
    }

    protected void onStart() {
    }

    void waitForStartup() throws InterruptedException {
    }

    void handleInterrupt() {
        Thread.currentThread().interrupt();
    }

    void initDisplay() {
    }

    void prepareScreen() {
    }

    public void show() throws InterruptedException {
        SceneDisplay.show();
    }

    void startTask(Task task) {
        this.taskQueue.enqueue(task);
    }

    public void schedule(long delay, Refreshable target) {
        this.cancel(target);
        this.timers.add(target);
        this.dueTimes.add(new Long(System.currentTimeMillis() + delay));
    }

    public void cancel(Refreshable target) {
        int i = this.timers.indexOf(target);
        if (i >= 0) {
            this.timers.remove(i);
            this.dueTimes.remove(i);
        }
    }

    public boolean isScheduled(Refreshable target) {
        return this.timers.contains(target);
    }

    public PlaybackListener getPlaybackListener() {
        return this.canvas;
    }

    /**
     * An open menu gets the keys; otherwise the current item, and then a pop-up key that opened
     * no menu opens the pop-up menu.
     */
    public void keyPressed(KeyEvent e) {
        if (this.currentScreen != null) {
            this.currentScreen.handleKey(e);
            return;
        }
        if (this.overlay != null) {
            this.overlay.handleKey(e);
        }
        if (!e.isConsumed() && this.playbackItem != null) {
            this.playbackItem.onKeyPressed(e);
        }
        if (this.currentScreen == null && e.getKeyCode() == 461) {
            this.openPopupMenu();
        }
    }

    public void keyReleased(KeyEvent e) {
        if (this.currentScreen != null) {
            this.currentScreen.onKeyRelease(e);
        } else if (this.playbackItem != null) {
            this.playbackItem.onKeyReleased(e);
        }
    }

    public void keyTyped(KeyEvent e) {
        if (this.currentScreen != null) {
            this.currentScreen.onKeyTyped(e);
        } else if (this.playbackItem != null) {
            this.playbackItem.onKeyTyped(e);
        }
    }

    public void setRootNavigator(BaseNavigator root, int showCode, int hideCode) {
        this.rootNavigator = root;
    }

    public void setDefaultNavigator(BaseNavigator navigator) {
        this.startScreen = navigator;
    }

    public void addOverlay(BaseNavigator navigator) {
        this.overlay = navigator;
    }

    public void setTimeoutScreen(TimeoutScreen screen) {
        this.timeoutScreen = screen;
    }

    /** Gives the screen the keys and shows it at its index. */
    public void showScreen(NavigationNode screen) {
        if (screen == null) {
            return;
        }
        this.currentScreen = screen;
        screen.propagateIndex(screen.getIndex());
    }

    public void showNode(NavigationNode screen, int index) {
        screen.setIndexIfChanged(index);
        this.showScreen(screen);
    }

    /** Takes the current screen away and gives the keys back to its parent. */
    public void closeMenu() {
        NavigationNode closed = this.currentScreen;
        if (closed == null) {
            return;
        }
        this.currentScreen = closed.getParent();
        if (this.currentScreen != null) {
            this.currentScreen.onChildChanged(closed, this.currentScreen.getIndex());
        } else {
            closed.onActivate();
        }
    }

    public NavigationNode getCurrentScreen() {
        return this.currentScreen;
    }

    public boolean isShowing(NavigationNode screen) {
        return screen != null && (screen == this.currentScreen || screen == this.playbackItem);
    }

    public boolean isMenuVisible() {
        return this.currentScreen != null;
    }

    public void openPopupMenu() {
        this.showScreen(this.rootNavigator);
    }

    public void openMainMenu() {
        this.getPlayer().showMainMenu();
    }

    /** Takes every open screen away, down to the root. */
    public void restoreState() {
        if (this.currentScreen != null) {
            this.currentScreen.activateChain();
            this.currentScreen = null;
        }
    }

    /** The current item plays on from where it stopped. */
    public void resumePlayback() {
        this.playbackItem.resume();
    }

    public void setPendingAction(PageAction action) {
        this.nextAction = action;
    }

    public GameHostImpl getNavigation() {
        return this;
    }

    /** No history of items is kept, so an item never goes back. */
    public boolean canGoBack(PlaybackItem item) {
        return false;
    }

    public void goBack(PlaybackItem item) {
    }

    public abstract void clearPending();

    public abstract PlaylistMenu getPlayer();

    public abstract void stopPlayback();

    public abstract StatusDisplay getStatusDisplay();

    public PlaybackItem getPlaybackItem() {
        return this.playbackItem;
    }

    public void setPlaybackItem(NavigationNode item) {
        this.playbackItem = (PlaybackItem) item;
    }

    public void clearPlayback() {
        this.playbackItem = null;
    }

    public boolean isCurrent(PlaybackItem item) {
        return item == this.playbackItem;
    }

    /** The menu video shows the menu bar over it. */
    public void onItemStarted(PlaybackItem item) {
        this.playbackItem = item;
        if (item == this.getPlayer().getDefaultPlaylist() && this.currentScreen == null) {
            this.showScreen(this.rootNavigator);
        }
    }

    /**
     * An item ended with nothing after it: back to the menu, unless it is the menu video, whose
     * listener has already started it again.
     */
    public void onItemFinished() {
        if (this.playbackItem != this.getPlayer().getDefaultPlaylist()) {
            this.getPlayer().returnToMain();
        }
    }

    public void finishItem(PlaybackItem item) {
        item.advance();
    }

    /** The time bar of an item that stopped or ended goes away. */
    public void resetControls() {
        if (this.timeoutScreen != null) {
            this.timeoutScreen.stop();
        }
    }

    public void refresh() {
        this.canvas.repaintDirty();
    }

    public void goToItem(int id) {
        this.getPlayer().getPlaylistById(id).activate();
    }

    public void selectItem(int id, int selection) {
        this.goToItem(id);
    }

    public void startItem(PlaybackItem item) {
        item.activate();
    }

    /** No observer is registered besides each item's own listener. */
    public KeyEventAdapter getItemObserver() {
        return null;
    }

    /** The feature is the current item. */
    public boolean isPlaybackActive() {
        return this.playbackItem != null && this.playbackItem == this.getPlayer().getPlaylist();
    }

    public int getPlaybackIndex() {
        return this.getPlayer().getCurrentIndex();
    }

    /** Plays the feature from the chapter at index. */
    public void playItem(int index) {
        this.getPlayer().setItemPosition(index, 0);
    }

    public void seekTo(int index, int position) {
        this.getPlayer().setItemPosition(index, position);
    }

    public boolean canSeek(SeekController seek) {
        return this.isCurrent(seek);
    }

    public SeekController getSeekHandler() {
        return null;
    }

    /** The jump to the menu video is made once. */
    public boolean canJumpTo(PlaybackItem item) {
        return !this.jumped;
    }

    public boolean hasJumped() {
        return this.jumped;
    }

    public void jumpTo(PlaybackItem item) {
        this.jumped = true;
        item.activate();
    }

    /** The feature's audio stream. */
    public int getCurrentTrack() {
        return this.getPlayer().getPlaylist().getPrimaryIndex();
    }

    public void setAudioTrack(int track) {
        this.getPlayer().getPlaylist().setPrimaryIndex(track);
    }

    /** The 1-based audio and subtitle stream numbers the player has. */
    public int getRowIndex() {
        return PlayerRegisters.readPsr1();
    }

    public int getColumnIndex() {
        return PlayerRegisters.readPsr2();
    }

    public boolean isSupportedMode() {
        return PlayerRegisters.isPsr2Flag();
    }

    /** The chapter index is worked out from the media time, not read from the player. */
    public boolean useDefaultIndex() {
        return false;
    }

    public void setMenuFocus(int index) {
        if (this.currentScreen != null) {
            this.currentScreen.setIndexIfChanged(index);
        }
    }

    public Refreshable getCurrentOverlay() {
        return this.activeOverlay;
    }

    /** Busy while a screen change is pending. */
    public boolean isBusy() {
        return this.nextNode != null || this.nextAction != null;
    }

    public boolean isResumeSuppressed() {
        return false;
    }

    public boolean isResumeCancelled() {
        return false;
    }

    public void setAudioFlag(int flag) {
        this.audioFlag = flag;
    }

    public void clearAudioFlag() {
        this.audioFlag = -1;
    }

    public boolean isAudioFlagSet() {
        return this.audioFlag == 1;
    }
}
