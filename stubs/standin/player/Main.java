/* The stand-in player's start (not BD-J API): what a Blu-ray player does to run this disc's xlets. */
package standin.player;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bluray.system.RegisterAccess;

import standin.platform.PlaylistPlayer;
import standin.platform.SceneHost;

/**
 * Usage: Main [--disc DIR] [--main CLASS|none] [--title-xlet CLASS] [--psr N=VALUE]... [--gpr N=VALUE]... [--title N]
 * VALUE is a number (decimal or 0x hex) or a three-letter language code ("eng"). Keys come from the
 * window and from standard input, one a line: up, down, left, right, enter, popup, next, title N, quit; and the
 * remote's trick-play keys, which the player handles itself: ff, rew, pause, play.
 */
public class Main {
    static final int ORG_ID = 0x7FFF0001;
    static final int MENU_APP_ID = 0x4000;
    static final int TITLE_APP_ID = 0x4001;

    /** The application manager's thread: every xlet lifecycle call runs here. */
    static final ExecutorService manager = Executors.newSingleThreadExecutor();

    /** Trick play changes the title player's rate: fast forward, rewind, pause, normal play. */
    private static final List TRICK_PLAY = java.util.Arrays.asList(new String[] {"ff", "rew", "pause", "play"});
    private static final float[] RATES = {2, -2, 0, 1};

    private static String titleXlet = "com.lormevio.bluray.title.TitleBoundXlet";
    private static final List titleXlets = new ArrayList();
    /** The menu xlet, bound to the title it runs in: a title change ends it and starts it again. */
    private static XletHost menu;

    public static void main(String[] argv) throws Exception {
        String disc = "disc";
        String mainXlet = "title.DuneXletUHD01";
        int title = 1;
        RegisterAccess psr = RegisterAccess.getInstance();
        psr.setPSR(16, language("eng"));
        psr.setPSR(17, language("eng"));
        psr.setPSR(18, language("eng"));
        psr.setPSR(20, 1);
        psr.setPSR(1, 1);
        psr.setPSR(2, 0xFFF);
        psr.setPSR(3, 1);
        for (int i = 0; i < argv.length - 1; i += 2) {
            String value = argv[i + 1];
            if ("--disc".equals(argv[i])) {
                disc = value;
            } else if ("--main".equals(argv[i])) {
                mainXlet = value;
            } else if ("--title-xlet".equals(argv[i])) {
                titleXlet = value;
            } else if ("--title".equals(argv[i])) {
                title = Integer.parseInt(value);
            } else if ("--psr".equals(argv[i]) || "--gpr".equals(argv[i])) {
                String[] nv = value.split("=", 2);
                if ("--psr".equals(argv[i])) {
                    psr.setPSR(Integer.parseInt(nv[0]), number(nv[1]));
                } else {
                    psr.setGPR(Integer.parseInt(nv[0]), number(nv[1]));
                }
            } else {
                throw new IllegalArgumentException("unknown option " + argv[i]);
            }
        }
        File root = new File(disc).getAbsoluteFile();
        File state = new File(System.getProperty("java.io.tmpdir"), "standin-player");
        setDefault("bluray.vfs.root", root.getPath());
        setDefault("dvb.persistent.root", new File(state, "persistent").getPath());
        setDefault("bluray.bindingunit.root", new File(state, "buda").getPath());
        setDefault("bluray.profile.1", "YES");
        setDefault("bluray.p1.version.minor", "1");
        setDefault("bluray.profile.2", "YES");
        psr.setPSR(4, title);
        installKeyboard();
        if (!"none".equals(mainXlet)) {
            menu = new XletHost(mainXlet, ORG_ID, MENU_APP_ID, new String[0]);
            menu.start();
        }
        startTitle(title);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            line = line.trim();
            if ("quit".equals(line)) {
                break;
            } else if (line.startsWith("title ")) {
                final int next = Integer.parseInt(line.substring(6).trim());
                manager.execute(new Runnable() {
                    public void run() {
                        changeTitle(next);
                    }
                });
            } else if (TRICK_PLAY.contains(line)) {
                PlaylistPlayer.title().setRate(RATES[TRICK_PLAY.indexOf(line)]);
            } else if (line.length() > 0) {
                SceneHost.sendKey(keyCode(line));
            }
        }
        // A player that stops ends its xlets.
        manager.execute(new Runnable() {
            public void run() {
                destroyTitle();
            }
        });
        manager.shutdown();
        manager.awaitTermination(20, TimeUnit.SECONDS);
        System.exit(0);
    }

    /**
     * A title change: the new PSR 4 first, then the old title's xlets go and its playback stops, then the new title's
     * xlets start.
     */
    static void changeTitle(int title) {
        System.out.println("[player] title " + title);
        RegisterAccess.getInstance().setPSR(4, title);
        destroyTitle();
        PlaylistPlayer.title().stop();
        if (menu != null) {
            menu.launch();
        }
        startTitle(title);
    }

    /** Destroys the title's xlets: the title-bound ones first, which report to the menu xlet, then the menu xlet. */
    private static void destroyTitle() {
        for (int i = 0; i < titleXlets.size(); i++) {
            ((XletHost) titleXlets.get(i)).destroy();
        }
        titleXlets.clear();
        if (menu != null) {
            menu.destroy();
        }
    }

    private static void startTitle(int title) {
        XletHost host = new XletHost(titleXlet, ORG_ID, TITLE_APP_ID, new String[] {Integer.toHexString(MENU_APP_ID)});
        titleXlets.add(host);
        host.start();
    }

    static int keyCode(String name) {
        if ("up".equals(name)) {
            return KeyEvent.VK_UP;
        } else if ("down".equals(name)) {
            return KeyEvent.VK_DOWN;
        } else if ("left".equals(name)) {
            return KeyEvent.VK_LEFT;
        } else if ("right".equals(name)) {
            return KeyEvent.VK_RIGHT;
        } else if ("enter".equals(name)) {
            return KeyEvent.VK_ENTER;
        } else if ("popup".equals(name)) {
            return 461; // org.bluray.ui.event.HRcEvent.VK_POPUP_MENU
        } else if ("next".equals(name)) {
            return 425; // org.havi.ui.event.HRcEvent.VK_TRACK_NEXT
        }
        throw new IllegalArgumentException("unknown key " + name);
    }

    /** The window's keyboard: arrows and Enter as they are, P or Esc = pop-up menu, N = next. */
    private static void installKeyboard() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            int code = e.getKeyCode();
            int remote = code == KeyEvent.VK_P || code == KeyEvent.VK_ESCAPE ? 461 : code == KeyEvent.VK_N ? 425 : 0;
            if (remote != 0 && e.getID() == KeyEvent.KEY_PRESSED) {
                SceneHost.sendKey(remote);
            }
            return remote != 0;
        });
    }

    private static int number(String value) {
        if (value.matches("[a-zA-Z]{3}")) {
            return language(value);
        }
        return value.startsWith("0x") ? (int) Long.parseLong(value.substring(2), 16) : Integer.parseInt(value);
    }

    /** An ISO 639-2 code as the player keeps it in PSR 16-18: three ASCII bytes. */
    private static int language(String code) {
        return (code.charAt(0) << 16) | (code.charAt(1) << 8) | code.charAt(2);
    }

    private static void setDefault(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }
}
