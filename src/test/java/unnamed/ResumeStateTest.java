package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

public class ResumeStateTest {
    @Test
    public void aSavedResumeOutlivesTheXlet() {
        RegisterAccess registers = RegisterAccess.getInstance();
        new ResumeState(registers).save(ResumeState.STATE_SAVED, 800, 5000000000L);
        // The next run of the xlet reads the record back.
        ResumeState next = new ResumeState(registers);
        assertTrue(next.isValid());
        next.apply();
        assertEquals(800, next.getPlaylistId());
        assertEquals(5000000000L, next.getTime());
        next.clear();
        assertFalse(new ResumeState(registers).isValid());
    }
}
