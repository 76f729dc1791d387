/*
 * Starts and stops a BackgroundWatcher and reads the messages it logs under the ApmManager tag,
 * moving time forward on the looper of ApmManager's async handler. The watcher's store exposes
 * started and idleTimedOut flags, which are checked after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWatcherTest {

    /**
     * Collects the message text of every log item under that tag, in the order it was logged.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ApmManager")) {
            events.add(item.msg);
        }
        return events;
    }

    /**
     * A started watcher reports after 10 s and marks the cycle idle after 5 min; once stopped, its
     * pending report never fires.
     */
    @Test
    public void reportsAndTimesOutWhileActive() {
        BackgroundWatcher watcher = new BackgroundWatcher();
        watcher.start();
        shadowOf(ApmManager.getInstance().getAsyncHandler().getLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("event 1", "event 50"), events());
        assertFalse(watcher.store.idleTimedOut);
        shadowOf(ApmManager.getInstance().getAsyncHandler().getLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(watcher.store.idleTimedOut);

        watcher.stop();
        watcher.start();
        watcher.stop();
        // Six minutes pass after the second stop, longer than the five-minute idle timeout, yet no
        // further event is logged and started stays false.
        shadowOf(ApmManager.getInstance().getAsyncHandler().getLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals(List.of("event 1", "event 50", "event 2", "event 1", "event 2"), events());
        assertFalse(watcher.store.started);
    }
}
