package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Member-load stats go to conv_mem or conv_mem_v2, each point registered before its first commit. */
@RunWith(RobolectricTestRunner.class)
public class MemberStatReporterTest {

    private static int count(String prefix) {
        int n = 0;
        for (String e : ActionTracker2.getInstance().getRecordedEvents()) {
            if (e.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void bothPointsAreRegisteredAndBadValuesDropped() {
        MemberStatReporter reporter = MemberStatReporter.getInstance();
        reporter.commitStat(12, 340L, 1);
        reporter.commitStat(12, 340L, 2);
        reporter.commitStat(0, 340L, 2);
        assertEquals(1, count("register im conv_mem_v2 "));
        assertEquals(1, count("register im conv_mem "));
        assertEquals(1, count("commit im conv_mem_v2 "));
    }
}
