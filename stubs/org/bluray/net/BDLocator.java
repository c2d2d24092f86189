/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.net;

import org.davic.net.InvalidLocatorException;

/** bd://[disc.][title.]PLAYLIST:nnnnn[.ITEM:nnnnn][.MARK:nnnnn][.A1:n] and bd://SOUND:nn; numbers are decimal. */
public class BDLocator extends org.davic.net.Locator {
    public static final int NOTLOCATED = -1;

    protected int mark;
    protected int playItem;
    protected int playList;
    protected int primaryAudioNum;

    public BDLocator(String url) throws InvalidLocatorException {
        super(url);
        if (url == null || !url.startsWith("bd://")) {
            throw new InvalidLocatorException(url);
        }
        playList = field("PLAYLIST:");
        playItem = field("ITEM:");
        mark = field("MARK:");
        primaryAudioNum = field("A1:");
    }

    private int field(String name) throws InvalidLocatorException {
        int at = url.indexOf(name);
        if (at < 0) {
            return NOTLOCATED;
        }
        int end = at += name.length();
        while (end < url.length() && Character.isDigit(url.charAt(end))) {
            end++;
        }
        try {
            return Integer.parseInt(url.substring(at, end));
        } catch (NumberFormatException e) {
            throw new InvalidLocatorException(url);
        }
    }

    public int getPlayListId() {
        return playList;
    }

    public int getMarkId() {
        return mark;
    }

    public int getPlayItemId() {
        return playItem;
    }

    public int getPrimaryAudioStreamNumber() {
        return primaryAudioNum;
    }
}
