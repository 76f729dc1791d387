/*
 * Checks that a ScreenRotationController toggles a screen lock: locking requests
 * SCREEN_ORIENTATION_LOCKED, records the lock in LiveStateHolder's state and notifies the lock
 * listener, and unlocking reverses all three.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveStateHolder;

/** The screen lock holds the screen in its orientation and tells the live state and its listener. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRotationControllerTest {

    @Test
    public void lockingHoldsTheOrientationAndUnlockingGivesItBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A non-default starting orientation shows that unlocking restores the prior request
        // rather than some fixed value.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        ScreenRotationController controller = new ScreenRotationController(activity);
        List<Boolean> heard = new ArrayList<>();
        controller.setLockStateListener(heard::add);

        controller.toggleLock();
        assertTrue(LiveStateHolder.getInstance().getState().isScreenLocked());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());

        controller.toggleLock();
        assertFalse(controller.isLocked());
        assertFalse(LiveStateHolder.getInstance().getState().isScreenLocked());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());
        // One notification per toggle, in order.
        assertEquals(List.of(true, false), heard);
        // Stops the controller's orientation listening so it does not outlive the test.
        controller.stopOrientationListener();
    }
}
