package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;

/**
 * Reads the duration and chapter times of every playlist in the disc's BDMV/PLAYLIST folder.
 * The cache maps the playlist number to a PlaybackState: duration in ms, tracks = one
 * TimeCode per chapter whose endTime is the chapter's start in ms, then one ending at the
 * duration. MPLS times are 45 kHz ticks.
 */
class CacheLoader
{
    static Hashtable load(Object menu)
    {
        Hashtable cache = new Hashtable();
        File folder = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "PLAYLIST");
        String[] names = folder.list(new MplsFileFilter());
        for (int i = 0; i < names.length; i++)
        {
            try
            {
                cache.put(new Integer(names[i].substring(0, 5)), read(new File(folder, names[i])));
            }
            catch (Exception e)
            {
                Logger.logThrowable(2, "Cannot read " + names[i], e);
            }
        }
        return cache;
    }

    private static PlaybackState read(File file) throws IOException
    {
        RandomAccessFile in = new RandomAccessFile(file, "r");
        try
        {
            in.seek(8);
            int list = in.readInt();
            int marks = in.readInt();
            // PlayList(): length, reserved, number of play items, number of sub paths, items.
            in.seek(list + 6);
            int count = in.readUnsignedShort();
            long[] starts = new long[count];
            long[] ins = new long[count];
            long duration = 0;
            for (int i = 0, at = list + 10; i < count; i++)
            {
                in.seek(at);
                int length = in.readUnsignedShort();
                in.seek(at + 14);
                ins[i] = in.readInt() & 0xFFFFFFFFL;
                starts[i] = duration;
                duration += (in.readInt() & 0xFFFFFFFFL) - ins[i];
                at += length + 2;
            }
            // PlayListMark(): length, number of marks, then 14 bytes a mark: reserved, type
            // (1 = entry mark, a chapter), play item, time stamp, PID, duration.
            PlaybackState state = new PlaybackState();
            in.seek(marks + 4);
            int n = in.readUnsignedShort();
            long start = 0;
            for (int i = 0; i < n; i++)
            {
                in.seek(marks + 7 + i * 14);
                if (in.readUnsignedByte() == 1)
                {
                    int item = in.readUnsignedShort();
                    long end = (starts[item] + (in.readInt() & 0xFFFFFFFFL) - ins[item]) / 45;
                    addTimeCode(state, start, end);
                    start = end;
                }
            }
            state.duration = duration / 45;
            addTimeCode(state, start, state.duration);
            return state;
        }
        finally
        {
            in.close();
        }
    }

    private static void addTimeCode(PlaybackState state, long start, long end)
    {
        TimeCode time = new TimeCode();
        time.startTime = start;
        time.endTime = end;
        state.tracks.add(time);
    }
}
