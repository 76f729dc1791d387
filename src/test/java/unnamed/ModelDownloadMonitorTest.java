package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J-U1-46 (AppMonitor reporters): the offline model download point is registered once, then each report is committed with its dimensions. */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloadMonitorTest {

    private static List<String> modelEvents() {
        List<String> out = new ArrayList<>();
        for (String e : ActionTracker2.getInstance().getRecordedEvents()) {
            if (e.contains("offline_rec_model_download")) {
                out.add(e);
            }
        }
        return out;
    }

    @Test
    public void reportsAreCommittedWithTheirPoint() {
        int before = modelEvents().size();
        ModelDownloadMonitor.reportSuccess("mnn_model");
        ModelDownloadMonitor.reportFailure("mnn_model");
        List<String> events = modelEvents().subList(before, modelEvents().size());
        int registers = 0;
        for (String e : events) {
            if (e.startsWith("register")) {
                registers++;
            }
        }
        assertTrue(events.toString(), registers <= 1);
        String success = events.get(events.size() - 2);
        String failure = events.get(events.size() - 1);
        assertTrue(success, success.startsWith("commit facebox offline_rec_model_download"));
        assertTrue(success, success.contains("alarm=true") && success.contains("point=mnn_model"));
        assertTrue(failure, failure.contains("alarm=false"));
        assertEquals(2, events.size() - registers);
    }
}
