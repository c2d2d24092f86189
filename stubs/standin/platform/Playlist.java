/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): its playlist reader, not BD-J API. */
package standin.platform;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/** A playlist of the disc folder (BDMV/PLAYLIST/nnnnn.mpls): play items, marks and stream counts; times in ns. */
final class Playlist {
    final int id;
    long duration;
    long[] starts = {};
    long[] clipTimes = {};
    long[] marks = {};
    boolean[] entryMarks = {};
    int audios;
    int subtitles;
    int angles = 1;

    Playlist(int id) {
        this.id = id;
    }

    /** Reads the MPLS file: PlayList() items (IN/OUT in 45 kHz), the first item's STN_table counts, PlayListMark(). */
    static Playlist read(int id) throws IOException {
        File file = new File(System.getProperty("bluray.vfs.root"), "BDMV" + File.separator + "PLAYLIST"
                + File.separator + (id + 100000 + "").substring(1) + ".mpls");
        byte[] data = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            in.readFully(data);
        } finally {
            in.close();
        }
        if (data.length < 40 || !new String(data, 0, 4, "ISO-8859-1").equals("MPLS")) {
            throw new IOException(file + " is not an MPLS file");
        }
        ByteBuffer b = ByteBuffer.wrap(data);
        Playlist p = new Playlist(id);
        int at = b.getInt(8) + 10;
        int items = b.getShort(at - 4);
        long[] ticks = new long[items + 1];
        p.starts = new long[items];
        p.clipTimes = new long[items];
        for (int i = 0; i < items; i++) {
            p.clipTimes[i] = b.getInt(at + 14) & 0xFFFFFFFFL;
            ticks[i + 1] = ticks[i] + (b.getInt(at + 18) & 0xFFFFFFFFL) - p.clipTimes[i];
            p.starts[i] = ticks[i] * 200000 / 9;
            if (i == 0) {
                int stn = at + 34;
                if ((b.get(at + 12) & 0x10) != 0) {
                    p.angles = b.get(stn) & 0xFF;
                    stn += 2 + (p.angles - 1) * 10;
                }
                p.audios = b.get(stn + 5) & 0xFF;
                p.subtitles = b.get(stn + 6) & 0xFF;
            }
            at += 2 + (b.getShort(at) & 0xFFFF);
        }
        p.duration = ticks[items] * 200000 / 9;
        at = b.getInt(12) + 6;
        p.marks = new long[b.getShort(at - 2)];
        p.entryMarks = new boolean[p.marks.length];
        for (int m = 0; m < p.marks.length; m++, at += 14) {
            int item = b.getShort(at + 2);
            p.entryMarks[m] = b.get(at + 1) == 1;
            p.marks[m] = (ticks[item] + (b.getInt(at + 4) & 0xFFFFFFFFL) - p.clipTimes[item]) * 200000 / 9;
        }
        return p;
    }

    /** The play item playing at t, -1 before the first. */
    int itemAt(long t) {
        int item = -1;
        while (item + 1 < starts.length && starts[item + 1] <= t) {
            item++;
        }
        return item;
    }

    /** PSR 5: the ordinal of the last entry mark at or before t, 0xFFFF before the first. */
    int chapterAt(long t) {
        int chapter = 0;
        for (int m = 0; m < marks.length; m++) {
            if (entryMarks[m] && marks[m] <= t) {
                chapter++;
            }
        }
        return chapter == 0 ? 0xFFFF : chapter;
    }
}
