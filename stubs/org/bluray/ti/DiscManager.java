/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.bluray.ti;

import java.io.File;
import java.io.RandomAccessFile;

/** The current disc is the folder named by bluray.vfs.root; its id is the Disc_ID of CERTIFICATE/id.bdmv. */
public class DiscManager {
    private static final DiscManager INSTANCE = new DiscManager();

    public static DiscManager getDiscManager() {
        return INSTANCE;
    }

    public Disc getCurrentDisc() {
        return new Disc() {
            public String getId() {
                StringBuffer hex = new StringBuffer();
                try {
                    RandomAccessFile f = new RandomAccessFile(System.getProperty("bluray.vfs.root") + File.separator
                            + "CERTIFICATE" + File.separator + "id.bdmv", "r");
                    byte[] id = new byte[16];
                    try {
                        f.seek(44L);
                        f.readFully(id);
                    } finally {
                        f.close();
                    }
                    for (int i = 0; i < id.length; i++) {
                        hex.append(Integer.toHexString((id[i] & 0xFF) | 0x100).substring(1));
                    }
                } catch (java.io.IOException e) {
                    return "00000000000000000000000000000000";
                }
                return hex.toString();
            }
        };
    }
}
