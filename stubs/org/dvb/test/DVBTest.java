/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package org.dvb.test;

import java.io.IOException;

public class DVBTest {
    public static void log(String id, String message) throws IOException {
        System.out.println("[DVBTest] " + id + ": " + message);
    }
}
