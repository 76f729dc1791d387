/*
 * Tests LayoutControllerLifecycle, which, added as a lifecycle observer, passes
 * configuration-change broadcasts to a controller. Broadcasts that come before resume are held and
 * applied once on resume, and destroy clears the controller and stops delivery. A second test
 * covers the half-fold line, which is stored per activity.
 */
package com.alibaba.android.teleconf.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A layout controller follows its activity's configuration broadcasts and fold line. */
@RunWith(RobolectricTestRunner.class)
public class LayoutControllerLifecycleTest {

    @Test
    public void configurationChangesWaitForResumeAndStopAtDestroy() {
        // Counts applyConfiguration calls.
        final int[] applied = new int[1];
        // Slot 0 counts the controller's onCleared and slot 1 counts the callback given to the
        // lifecycle; each must be hit exactly once at destroy.
        final int[] cleared = new int[2];
        ILayoutController controller = new ILayoutController() {
            @Override
            public void applyConfiguration(Configuration config) {
                applied[0]++;
            }

            @Override
            public void onCleared() {
                cleared[0]++;
            }
        };
        // Only created, not started, so broadcasts sent next arrive before resume.
        ActivityController<FragmentActivity> activityController =
                Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = activityController.get();
        activity.getLifecycle().addObserver(new LayoutControllerLifecycle(activity, controller, () -> cleared[1]++));
        Intent broadcast = new Intent("intent_action_broadcast_configuration_changed");

        // Not resumed: held back, then applied once on resume.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(broadcast);
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(broadcast);
        assertEquals(0, applied[0]);
        activityController.start().resume();
        assertEquals(1, applied[0]);
        // Once resumed, a broadcast applies at once, taking the count from 1 to 2.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(broadcast);
        assertEquals(2, applied[0]);

        activityController.pause().stop().destroy();
        assertEquals(1, cleared[0]);
        assertEquals(1, cleared[1]);
        // After destroy a broadcast no longer reaches the controller: the count stays at 2.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(broadcast);
        assertEquals(2, applied[0]);
    }

    @Test
    public void foldLineIsKeptPerActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertFalse(LayoutHalfFoldExtKt.isHalfFolding(activity));
        // Setting a fold line turns on half folding and the HalfFold status for this activity.
        LayoutHalfFoldExtKt.setHalfFoldLine(activity, new Rect(0, 800, 1080, 820));
        assertTrue(LayoutHalfFoldExtKt.isHalfFolding(activity));
        assertEquals(HalfFoldStatus.HalfFold, LayoutHalfFoldExtKt.getHalfFoldStatus(activity));
        // A second activity still reads None, so the line is kept per activity, not process-wide.
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertEquals(HalfFoldStatus.None, LayoutHalfFoldExtKt.getHalfFoldStatus(other));
        // A null line clears the half-fold state again.
        LayoutHalfFoldExtKt.setHalfFoldLine(activity, null);
        assertFalse(LayoutHalfFoldExtKt.isHalfFolding(activity));
    }
}
