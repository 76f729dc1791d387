package com.alibaba.android.track.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The footprint screen opens on its home page, goes to settings and back, and closes on the broadcast. */
@RunWith(RobolectricTestRunner.class)
public class TrackActivityTest {

    @Test
    public void homeOpensSettingsBackReturnsAndBroadcastCloses() {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.track.activity.TrackActivity"));
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class, intent).setup().get();
        assertSame(activity.homeFragment, activity.currentFragment);

        // The legacy home's settings row is the second row of its page.
        ((android.view.ViewGroup) activity.homeFragment.getView()).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(activity.settingFragment, activity.currentFragment);
        assertTrue(activity.homeFragment.isHidden());

        // Back from settings returns home and keeps the activity open.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertSame(activity.homeFragment, activity.currentFragment);
        assertTrue(activity.settingFragment.isHidden());
        assertTrue(!activity.isFinishing());

        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(new Intent("action_finish_track_activity"));
        assertTrue(activity.isFinishing());
    }
}
