/*
 * Tests the home page red-dot manager singleton. Data pushed to its ads listener is stored and
 * announced with a local broadcast, and industry codes it saves are found again by a new instance.
 * Each test starts by clearing the static instance so that getInstance builds a fresh manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageRedDotManagerTest {

    @Before
    public void freshManager() {
        // Without this reset, a manager from an earlier test, with its stored data, would be
        // reused.
        HomePageRedDotManager.instance = null;
    }

    /** Data the ads service delivers for the home page's red dot is kept and announced to the home. */
    @Test
    public void deliveredDataIsKeptAndAnnounced() {
        List<String> heard = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        // Counts local broadcasts for the red-dot change action so the announcement can be
        // checked.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("action_user_org_homepage_reddot_changed"));
        HomePageRedDotManager manager = HomePageRedDotManager.getInstance();
        HomePageData data = new HomePageData();

        manager.adsListener.update(data);
        // Runs the work queued on the main looper, where the broadcast is delivered, before
        // asserting.
        ShadowLooper.idleMainLooper();

        assertSame(data, manager.getHomePageData());
        assertEquals(1, heard.size());
    }

    /** The government industry codes saved once are known again after the app restarts. */
    @Test
    public void savedIndustryCodesSurviveRestart() {
        HomePageRedDotManager.getInstance().saveIndustryCodes(Arrays.asList(110, 120));
        // Dropping the instance stands for a restart, so the codes 110 and 120 must come back from
        // where the first manager stored them, not from its memory.
        HomePageRedDotManager.instance = null;

        HomePageRedDotManager restarted = HomePageRedDotManager.getInstance();
        assertTrue(restarted.containsIndustryCode(120));
        assertFalse(restarted.containsIndustryCode(130));
    }
}
