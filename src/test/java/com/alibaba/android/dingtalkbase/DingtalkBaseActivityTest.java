/*
 * Robolectric tests of the base screen's toolbar title and loading dialog, run on
 * PushDevHistoryActivity as a concrete screen. The delayed case advances the main looper clock by
 * hand to check that a dialog dismissed before its delay ends is never created.
 */
package com.alibaba.android.dingtalkbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.net.dev.activity.PushDevHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The rules every screen's base rests on: the toolbar shows the screen's title, the loading dialog
 * shows and hides (a delayed one not at all when dismissed first).
 */
@RunWith(RobolectricTestRunner.class)
public class DingtalkBaseActivityTest {

    /**
     * Builds the screen and runs its lifecycle through resume, so the toolbar is already set up.
     */
    private static ActivityController<PushDevHistoryActivity> screen() {
        return Robolectric.buildActivity(PushDevHistoryActivity.class).setup();
    }

    @Test
    public void toolbarShowsTheTitle() {
        PushDevHistoryActivity activity = screen().get();
        assertNotNull(activity.mActionBar);
        // The title must be the screen's own title string, compared as text.
        assertEquals("下行消息", activity.mActionBar.getTitle().toString());
    }

    @Test
    public void loadingDialogShowsAndHides() {
        PushDevHistoryActivity activity = screen().get();
        activity.showLoadingDialog();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        activity.dismissLoadingDialog();
        assertFalse(loading.isShowing());
    }

    @Test
    public void delayedLoadingDismissedInTimeNeverShows() {
        PushDevHistoryActivity activity = screen().get();
        // Asks for the dialog 500 ms from now. Dismissing it 100 ms in and then letting a full
        // second pass must leave no dialog created at all.
        activity.showLoadingDialogDelay(500L);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.dismissLoadingDialog();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());

        // Without a dismiss, the same request must show a dialog once the 500 ms have passed.
        activity.showLoadingDialogDelay(500L);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

}
