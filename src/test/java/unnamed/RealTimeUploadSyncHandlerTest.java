package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.dingtalk.holmesinterface.HolmesInterface;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start registers the real-time log upload handler; each order it receives goes out as a local broadcast. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeUploadSyncHandlerTest {

    @Test
    public void uploadOrdersAreAckedAndBroadcastWithTheirConditions() {
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(HolmesInterface.REAL_TIME_UPLOAD_ACTION));

        // A null entry is skipped; the order after it still goes out, and the delivery is acked.
        boolean acked = SyncService.getInstance().deliver(SyncType.SYNC_A, "52", 52000,
                Arrays.asList("null", "{\"bizType\":\"im\",\"conditions\":{\"uid\":\"42\"}}"));

        assertTrue(acked);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, heard.size());
        assertEquals("im", heard.get(0).getStringExtra("bizType"));
        assertEquals("42", heard.get(0).getStringExtra("uid"));
    }
}
