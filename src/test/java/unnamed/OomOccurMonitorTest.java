package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each reported OOM reason has its time kept; unknown reasons count as Other. */
@RunWith(RobolectricTestRunner.class)
public class OomOccurMonitorTest {

    @Test
    public void reportedReasonsKeepTheirTime() {
        long before = System.currentTimeMillis();
        OomOccurMonitor.INSTANCE.notifyOccur$app(Arrays.asList("fd_oom", "no_such_reason"));
        assertTrue(OomOccurMonitor.INSTANCE.getLastOccurTime(OomReason.FdOom) >= before);
        assertTrue(OomOccurMonitor.INSTANCE.getLastOccurTime(OomReason.Other) >= before);
        assertTrue(OomOccurMonitor.INSTANCE.getLastOccurTime(OomReason.ThreadOom) < before);
    }
}
