package com.alibaba.android.teleconf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The records screen forwards to the conference home's records tab, keeping its extras. */
@RunWith(RobolectricTestRunner.class)
public class TeleVideoConfRecordActivityTest {

    @Test
    public void forwardsToRecordsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeleVideoConfRecordActivity.class)
                .putExtra("conversation_id", "cid-1")
                .putExtra("k_conf_home_tab_id", 0);
        TeleVideoConfRecordActivity activity =
                Robolectric.buildActivity(TeleVideoConfRecordActivity.class, intent).setup().get();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, TeleConfHomeV2Activity.class), home.getComponent());
        assertEquals(2, home.getIntExtra("k_conf_home_tab_id", -1));
        assertEquals("cid-1", home.getStringExtra("conversation_id"));
        assertTrue(activity.isFinishing());
    }
}
