package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.calendar.list.data.object.EventObject;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Events the calendar sync pushes (type 7007, stream "7") reach the calendar's events, a later push replacing the event of its id, and stay through the calendar's refresh; the package is acked. */
@RunWith(RobolectricTestRunner.class)
public class CalendarUniqueEventSyncHandlerTest {

    @Test
    public void pushedEventsAreSavedByIdAndAcked() {
        assertTrue(SyncService.getInstance().deliver(SyncType.SYNC_A, "7", 7007, Arrays.asList(
                "{\"id\":41,\"title\":\"Review\",\"start\":1000,\"end\":2000}",
                "{\"title\":\"no id\",\"start\":1500}",
                "null")));
        assertTrue(SyncService.getInstance().deliver(SyncType.SYNC_A, "7", 7007, Collections.singletonList(
                "{\"id\":41,\"title\":\"Review moved\",\"start\":3000,\"end\":4000}")));
        CalendarSyncManager.getInstance().syncOnVisible();

        List<EventObject> events = CalendarSyncManager.getInstance().getEvents(0, 10000);
        assertEquals(1, events.size());
        assertEquals("Review moved", events.get(0).title);
        assertEquals(3000, events.get(0).startTime);
    }
}
