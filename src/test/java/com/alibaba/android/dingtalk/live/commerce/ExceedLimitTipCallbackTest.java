package com.alibaba.android.dingtalk.live.commerce;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.alibaba.android.dingtalk.live.ui.slide.SlideLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Picking more chats than the rights allow shows the upgrade dialog, whose button opens the commerce page. */
@RunWith(RobolectricTestRunner.class)
public class ExceedLimitTipCallbackTest {

    @Test
    public void overLimitTipBecomesTheUpgradeDialog() {
        SlideLiveActivity activity = Robolectric.buildActivity(SlideLiveActivity.class).setup().get();
        ExceedLimitTipCallback callback = new ExceedLimitTipCallback("At most 2 groups", "https://h5.example/upgrade?channel=${channel}");

        // Without an activity the picker keeps its own tip.
        assertFalse(callback.consumeExceedLimitTip(RuntimeEnvironment.getApplication(), new Bundle()));

        assertTrue(callback.consumeExceedLimitTip(activity, new Bundle()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The commerce page is asked for with the picker-limit channel (no web screen is declared here).
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(
                "https://h5.example/upgrade?channel=video_ding_live_groups_limit")));
    }
}
