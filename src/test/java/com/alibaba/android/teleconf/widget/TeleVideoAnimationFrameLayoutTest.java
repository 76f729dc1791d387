/*
 * Flips a video tile hosted in a real activity and checks that its listener is told start,
 * progress and end in that order, each with the new flipped state. It also checks that a negative
 * depth is replaced by 600. The tile gets a 200x100 layout, so it is measured and drawn. The main
 * looper is then advanced in 20 ms steps with a redraw after each, until three calls have arrived.
 */
package com.alibaba.android.teleconf.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The video tile flip: two halves, with start, progress and end told in that order. */
@RunWith(RobolectricTestRunner.class)
public class TeleVideoAnimationFrameLayoutTest {

    @Test
    public void flipTellsStartThenProgressThenEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tile must be attached through setContentView; a detached view is never drawn, so a
        // draw-driven animation would not advance.
        TeleVideoAnimationFrameLayout tile = new TeleVideoAnimationFrameLayout(activity);
        activity.setContentView(tile, new ViewGroup.LayoutParams(200, 100));
        final List<String> calls = new ArrayList<>();
        tile.setAnimationListener(new TeleVideoAnimationFrameLayout.ApplyRotationAnimationListener() {
            @Override
            public void onApplyStart(TeleVideoAnimationFrameLayout container, boolean flipped) {
                calls.add("start " + flipped);
            }

            @Override
            public void onApplyProgress(TeleVideoAnimationFrameLayout container, boolean flipped) {
                calls.add("progress " + flipped);
            }

            @Override
            public void onApplyEnd(TeleVideoAnimationFrameLayout container, boolean flipped) {
                calls.add("end " + flipped);
            }
        });
        // A negative depth is not kept; the assertion below shows it falls back to 600.
        tile.setDepthSize(-5f);
        assertEquals(600f, tile.depthSize, 0f);

        tile.flip(true);
        assertTrue(tile.flipped);
        // At most 60 steps of 20 ms give 1.2 s of looper time. The loop stops as soon as three
        // calls are logged, so a slow flip fails on the list check rather than hanging.
        for (int i = 0; i < 60 && calls.size() < 3; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Invalidating after each step forces another draw pass, in case the rotation advances
            // only while the tile draws.
            tile.invalidate();
        }
        // One string compares both the order and the flag: start must come before progress,
        // progress before end, and each must report true.
        assertEquals("[start true, progress true, end true]", calls.toString());
    }
}
