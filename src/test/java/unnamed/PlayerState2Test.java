/*
 * Checks that PlayerState2 keeps the angle and the timeout in separate places, and that a state
 * given a register base reads back a time saved at base + 4.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

import title.DuneXletUHD01;

public class PlayerState2Test {
    @Test
    public void angleAndTimeoutReadTheirOwnSlots() {
        PlayerState2 state = new PlayerState2(new DuneXletUHD01(), StreamTables.playlists[1]);
        // The timeout comes from the service's count, so setting the angle to 3 must leave it at
        // 7.
        Services.getInstance().setCount(7);
        state.setAngleValue(3);
        assertEquals(3, state.getAngleValue());
        assertEquals(7, state.getTimeout());
    }

    /** A state kept in the GPRs from 700 keeps the time an earlier instance saved there. */
    @Test
    public void aStateInRegistersKeepsItsSavedTime() {
        Services.getInstance().setTime(0L);
        // GPR 704 is 4 past the base 700 passed below; the service time is zeroed, so 5000 can
        // only come from the register.
        RegisterAccess.getInstance().setGPR(704, 5000);
        PlayerState2 state = new PlayerState2(new DuneXletUHD01(), StreamTables.playlists[1], 700);
        assertEquals(5000L, state.readTimeStamp());
    }
}
