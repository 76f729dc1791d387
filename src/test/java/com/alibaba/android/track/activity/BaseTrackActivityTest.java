/*
 * Opens a track page and sends two local broadcasts to it. Only the finish action marks it
 * finishing. LocalBroadcastManager.sendBroadcast delivers through the main looper, so the looper
 * is idled after each send before isFinishing is checked.
 */
package com.alibaba.android.track.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A track page closes on the process-wide finish broadcast and ignores any other one. */
@RunWith(RobolectricTestRunner.class)
public class BaseTrackActivityTest {

    @Test
    public void theFinishBroadcastClosesAnOpenTrackPage() {
        BaseTrackActivity page = Robolectric.buildActivity(BaseTrackActivity.class).setup().get();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(page);

        broadcasts.sendBroadcast(new Intent("action_other"));
        // Without this idle the broadcast would still be queued, and the check would pass whatever
        // the receiver does.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());

        broadcasts.sendBroadcast(new Intent("action_finish_track_activity"));
        shadowOf(Looper.getMainLooper()).idle();
        // The same idle delivers the finish action, which must have called finish() on the page.
        assertTrue(page.isFinishing());
    }
}
