package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import title.DuneXletUHD01;

public class PlayerState2Test {
    @Test
    public void angleAndTimeoutReadTheirOwnSlots() {
        PlayerState2 state = new PlayerState2(new DuneXletUHD01(), StreamTables.streams[1]);
        Services.getInstance().setCount(7);
        state.setAngleValue(3);
        assertEquals(3, state.getAngleValue());
        assertEquals(7, state.getTimeout());
    }
}
