/*
 * Tests the permission reason UI: a container view that keeps one reason row per permission name,
 * and a lifecycle singleton that tells listeners when reasons are shown or hidden for an activity.
 * The first test adds a repeat camera entry and a null reason, then removes the camera entry by
 * name. The second test registers a listener before and after a show, then dismisses.
 */
package com.alibaba.android.dingtalk.permission.compat.reason;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Ids;
import unnamed.PermissionReason;

@RunWith(RobolectricTestRunner.class)
public class PermissionReasonTest {

    @Test
    public void containerShowsOneReasonPerPermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with null attributes and style 0, the same as the three-argument inflation
        // constructor.
        RequestReasonContainerView container = new RequestReasonContainerView(activity, null, 0);
        container.addReason("android.permission.CAMERA", new PermissionReason("Camera", "To scan codes"));
        // A second reason for the same permission adds no row.
        container.addReason("android.permission.CAMERA", new PermissionReason("Camera", "again"));
        // A null reason adds no row either, so the count stays at 1.
        container.addReason("android.permission.RECORD_AUDIO", null);
        assertEquals(1, container.getChildCount());
        TextView title = container.getChildAt(0).findViewById(Ids.tv_title);
        assertEquals("Camera", title.getText().toString());
        // Removing by permission name takes the row away.
        container.removeReason("android.permission.CAMERA");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void listenerHearsHideWhenTheReasonGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Counters: index 0 counts onShow calls and index 1 counts onHide calls.
        final int[] events = new int[2];
        PermissionReasonLifeCycle.PermissionReasonStatusListener listener =
                new PermissionReasonLifeCycle.PermissionReasonStatusListener() {
                    @Override
                    public void onShow() {
                        events[0]++;
                    }

                    @Override
                    public void onHide() {
                        events[1]++;
                    }
                };
        PermissionReasonLifeCycle lifeCycle = PermissionReasonLifeCycle.getInstance();
        // Nothing shown yet: told at once that it is hidden, and not kept.
        lifeCycle.addListener(activity, listener);
        assertEquals(1, events[1]);
        // Once shown, a newly added listener is kept but not told of the earlier show, so
        // events[0] stays 0; the dismiss makes the hide count 1 + 1 = 2.
        lifeCycle.show(activity);
        lifeCycle.addListener(activity, listener);
        lifeCycle.dismiss(activity);
        assertEquals(0, events[0]);
        assertEquals(2, events[1]);
    }
}
