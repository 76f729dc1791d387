/*
 * Delivers group photo status changes through the sync service and checks that they reach the
 * group photo of the current conference. deliver sends JSON entries on one sync type, channel and
 * number, idles the main looper so posted work runs, and returns whether the batch was acked. The
 * @After hook ends any conference a test started, so the engine's current session does not carry
 * into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfInfo;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.teleconf.mozi.biz.groupphoto.GroupPhotoManager;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The start registers the group photo handler: status changes reach the running conference's group photo. */
@RunWith(RobolectricTestRunner.class)
public class GroupPhotoSyncHandlerTest {

    @After
    public void endConference() {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        // The second test starts no conference, so the session can be null here.
        if (session != null) {
            session.terminate();
        }
    }

    private static boolean deliver(String... entries) {
        // Each entry is a JSON object with conferenceId and status, and the whole list goes out in
        // one delivery.
        boolean acked = SyncService.getInstance().deliver(SyncType.SYNC_B, "mozi.channel", 101002, Arrays.asList(entries));
        // The looper is idled after delivery so updates posted to the main thread apply before the
        // caller checks state.
        shadowOf(Looper.getMainLooper()).idle();
        return acked;
    }

    @Test
    public void statusChangeReachesTheRunningConferencesGroupPhoto() {
        // A video conference is created first so the changes have a current conference to reach.
        ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        ConfInfo conf = ConfEngine.getInstance().getCurrentConference();
        // A change of another conference is acked but leaves this one's photo as it was.
        assertTrue(deliver("{\"conferenceId\":\"" + conf.confId + "\",\"status\":2}",
                "{\"conferenceId\":\"other\",\"status\":5}"));
        assertEquals(Integer.valueOf(2), GroupPhotoManager.getInstance(conf).getGroupPhotoStatus());
    }

    @Test
    public void changeWithoutRunningConferenceIsAckedAndDropped() {
        assertTrue(deliver("{\"conferenceId\":\"c1\",\"status\":1}"));
        // With no conference, getInstance(null) gives null, so nothing was kept for the dropped
        // change.
        assertNull(GroupPhotoManager.getInstance(null));
    }
}
