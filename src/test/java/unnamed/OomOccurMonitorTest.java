/*
 * Reports reason strings through notifyOccur$app and reads getLastOccurTime for each enum value. A
 * listener is then added and the main looper idled before each check, since delivery may be posted
 * there. The singleton keeps its times across tests, so the checks compare against a timestamp
 * taken at the start rather than exact values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each reported OOM reason has its time kept; unknown reasons count as Other. */
@RunWith(RobolectricTestRunner.class)
public class OomOccurMonitorTest {

    @Test
    public void reportedReasonsKeepTheirTime() {
        long before = System.currentTimeMillis();
        // "fd_oom" maps to FdOom, and the unrecognised string is counted as Other.
        OomOccurMonitor.INSTANCE.notifyOccur$app(Arrays.asList("fd_oom", "no_such_reason"));
        assertTrue(OomOccurMonitor.INSTANCE.getLastOccurTime(OomReason.FdOom) >= before);
        assertTrue(OomOccurMonitor.INSTANCE.getLastOccurTime(OomReason.Other) >= before);
        // ThreadOom is not in the list, so its stored time stays earlier than the start timestamp.
        assertTrue(OomOccurMonitor.INSTANCE.getLastOccurTime(OomReason.ThreadOom) < before);
    }

    @Test
    public void aListenerHearsTheReasonsUntilRemoved() {
        List<List<? extends OomReason>> heard = new ArrayList<>();
        OomOccurListener listener = heard::add;
        OomOccurMonitor.INSTANCE.addListener(listener);
        OomOccurMonitor.INSTANCE.notifyOccur$app(Arrays.asList("thread_oom"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Arrays.asList(OomReason.ThreadOom)), heard);

        OomOccurMonitor.INSTANCE.removeListener(listener);
        OomOccurMonitor.INSTANCE.notifyOccur$app(Arrays.asList("fd_oom"));
        shadowOf(Looper.getMainLooper()).idle();
        // The size stays at 1: after removal, the fd_oom report reaches no listener here.
        assertEquals(1, heard.size());
    }
}
