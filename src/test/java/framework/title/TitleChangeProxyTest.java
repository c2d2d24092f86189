package framework.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.AppThreadQueue;
import unnamed.GprRegister;
import unnamed.TitleChangeMessage;

public class TitleChangeProxyTest {
    @Test
    public void titleEventsArriveOnTheAppThreadAndReleaseTheCaller() throws Exception {
        AppThreadQueue queue = new AppThreadQueue();
        TitleChangeProxy proxy = new TitleChangeProxy(queue);
        proxy.titleStarted(3);
        for (int i = 0; i < 200 && GprRegister.getGpr() != 3; i++)
            Thread.sleep(10);
        // The started title is recorded in GPR 650 for the title's xlet.
        assertEquals(3, GprRegister.getGpr());
        long start = System.currentTimeMillis();
        proxy.titleDestroyed(3);
        // Released by the dispatch, not by the 2 s wait running out.
        assertTrue(System.currentTimeMillis() - start < 2000);
        assertTrue(((TitleChangeMessage) queue.dispatched).isDone());
        assertTrue(queue.dispatcher.getName().startsWith("App["));
        queue.destroyXlet(true);
    }
}
