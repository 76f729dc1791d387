package unnamed;

import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SyncEventListenerTest {

    /** The start listens to stream 62's events (SyncListenerRegistry): one the server pushes there is logged. */
    @Test
    public void theStartHearsStream62sEvents() {
        assertTrue(SyncService.getInstance().deliverEvents(SyncType.SYNC_A, "62", Collections.singletonList("ready")) > 0);
        assertTrue(ShadowLog.getLogsForTag("sync").stream().anyMatch(l -> l.msg.equals("SYNC_A stream 62: ready")));
    }
}
