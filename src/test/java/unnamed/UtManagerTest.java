/*
 * Initialises the UtManager singleton, sends a page enter, an event and a page leave through its
 * IUt, and reads what was sent from log entries under the UT tag. destroy runs in the finally
 * block to undo init, even after the refused second init.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.yunos.tvhelper.support.api.UtPublic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class UtManagerTest {

    /**
     * Collects the text of every log entry tagged UT, in the order logged. Each entry is one hit
     * sent to the tracker.
     */
    private static List<String> sent() {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UT")) {
            hits.add(item.msg);
        }
        return hits;
    }

    /** Page views and events go to the analytics tracker (event names in lower case, on the current page); the device's bucket stays under 10000; an event without a name and a second init are refused. */
    @Test
    public void reportsPagesAndEventsThroughTheTracker() {
        UtManager.init();
        try {
            UtPublic.IUt ut = UtManager.getInstance();
            Object screen = new Object();
            ut.enterPage(screen, () -> "Projection");
            Properties props = new Properties();
            props.setProperty("source", "remote");
            ut.commitEvt("Play", props);
            ut.leavePage(screen);

            List<String> hits = sent();
            // Three hits: the page enter, the event and the page leave.
            assertEquals(3, hits.size());
            assertTrue(hits.get(0), hits.get(0).contains("_field_page=Projection"));
            // The event name Play is sent lower-cased as play, and its property source=remote is
            // carried along.
            assertTrue(hits.get(1), hits.get(1).contains("_field_arg1=play") && hits.get(1).contains("source=remote"));
            assertTrue(ut.bucket() >= 0 && ut.bucket() < 10000);
            // inBucket gives opposite answers for the device's own bucket and the bucket one above
            // it.
            assertEquals(ut.inBucket(ut.bucket() + 1), !ut.inBucket(ut.bucket()));

            // An empty event name and a second init before destroy both fail with AssertionError.
            assertThrows(AssertionError.class, () -> ut.commitEvt("", null));
            assertThrows(AssertionError.class, UtManager::init);
        } finally {
            UtManager.destroy();
        }
    }
}
