package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.im.IMEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The old IM switches, read per user from the device, and the model download reporter, recorded
 * on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchesAndReportsTest {

    @Test
    public void messageAggregationIsReadForTheUserAndCachedUntilReset() {
        M09Flags.resetMsgAggregationCache();
        assertFalse(M09Flags.isMsgAggregationEnable());

        PreferenceStore.putBoolean(IMEngine.getUid() + "_pref_key_msg_aggregation_enable", true);
        assertFalse(M09Flags.isMsgAggregationEnable());
        M09Flags.resetMsgAggregationCache();
        assertTrue(M09Flags.isMsgAggregationEnable());
    }


    @Test
    public void modelDownloadsAreRegisteredOnceAndCommittedEachTime() {
        int before = ActionTracker2.getInstance().getRecordedEvents().size();

        ModelDownloadMonitor.reportSuccess("face_model");
        ModelDownloadMonitor.reportFailure("face_model");

        List<String> events = ActionTracker2.getInstance().getRecordedEvents();
        List<String> mine = events.subList(before, events.size());
        long registers = mine.stream().filter(e -> e.startsWith("register facebox offline_rec_model_download")).count();
        long commits = mine.stream().filter(e -> e.startsWith("commit facebox offline_rec_model_download")).count();
        assertTrue(registers <= 1);
        assertEquals(2, commits);
    }
}
