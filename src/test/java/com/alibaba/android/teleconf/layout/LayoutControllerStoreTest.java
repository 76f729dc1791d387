/*
 * Checks through Robolectric that LayoutControllerStore gives each activity a single controller,
 * which starts at the phone size and reports each size change as configurations are applied. After
 * the activity is destroyed, a lookup for it yields a different controller, and a plain
 * application context gets the default controller.
 */
package com.alibaba.android.teleconf.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


/** Each activity has one layout controller, which reports layout size changes until the activity ends. */
@RunWith(RobolectricTestRunner.class)
public class LayoutControllerStoreTest {

    @Test
    public void oneControllerPerActivityFollowsScreenSize() {
        // setup() takes the activity through create, start and resume, so its resources hold a
        // full configuration before the controller is asked for.
        ActivityController<FragmentActivity> activityController =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = activityController.get();
        ILayoutController controller = LayoutControllerStore.getController(activity);
        // The second lookup for the same activity must return the identical instance, not an equal
        // new one.
        assertSame(controller, LayoutControllerStore.getController(activity));
        assertEquals(LayoutSize.Phone, controller.getLayoutSize());

        List<LayoutSize> changes = new ArrayList<>();
        // Each report appends the old and the new size, so every change adds two entries.
        controller.registerLayoutConfigChangeListener((oldLayout, newLayout) -> {
            changes.add(oldLayout.getLayoutType());
            changes.add(newLayout.getLayoutType());
        });
        // Copies the activity's configuration so that only the widths differ from what the
        // activity already has.
        Configuration tablet = new Configuration(activity.getResources().getConfiguration());
        tablet.smallestScreenWidthDp = 700;
        tablet.screenWidthDp = 700;
        // Traced: a smallest width and screen width of 700dp moves Phone to PadMost, widening to
        // 1000dp moves PadMost to PadFull, and applying that same configuration again reports
        // nothing, which leaves exactly four entries.
        controller.applyConfiguration(tablet);
        tablet.screenWidthDp = 1000;
        controller.applyConfiguration(tablet);
        controller.applyConfiguration(tablet);
        assertEquals(List.of(LayoutSize.Phone, LayoutSize.PadMost, LayoutSize.PadMost, LayoutSize.PadFull), changes);

        // Once the activity is destroyed the store no longer returns the old controller for it.
        activityController.pause().stop().destroy();
        assertNotSame(controller, LayoutControllerStore.getController(activity));
    }

    @Test
    public void contextWithoutActivityGetsTheDefaultController() {
        assertTrue(LayoutControllerStore.getController(RuntimeEnvironment.getApplication())
                instanceof LayoutControllerStore.DefaultLayoutController);
    }
}
