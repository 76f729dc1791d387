/*
 * Tests two bottom-bar helpers against the live engine. The meeting-group provider is a function
 * evaluated on each invoke, so its answer follows the engine's current session as it is created,
 * given a meeting group and terminated. The whiteboard test shows a loading dialog, asks the
 * dynamic library manager to load the whiteboard library, and checks that the callback's failure
 * path closes that dialog and toasts the retry message.
 */
package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.dso.DynamicSoManager;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziMeetingGroupModel;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The meeting bar asks, each time, whether the running conference is in a meeting group; a
 * whiteboard whose library cannot load closes the bar's loading dialog and asks to retry later.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarProvidersTest {

    @Test
    public void meetingGroupFollowsTheRunningConference() {
        // The feature switch stays on throughout, so each false below comes from the session state
        // alone.
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_meeting_group_enabled", "true");
        // no conference runs
        assertFalse(MEnableMeetingGroupProviderKt.getMEnableMeetingGroupProvider().invoke());

        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        // A conference runs but has no meeting group yet.
        assertFalse(MEnableMeetingGroupProviderKt.getMEnableMeetingGroupProvider().invoke());
        session.getConfInfo().setMeetingGroup(new MoziMeetingGroupModel());
        // Attaching a meeting group model, even an empty one, turns the provider true.
        assertTrue(MEnableMeetingGroupProviderKt.getMEnableMeetingGroupProvider().invoke());
        session.terminate();
        // After terminate there is no current session, so the answer drops back to false.
        assertFalse(MEnableMeetingGroupProviderKt.getMEnableMeetingGroupProvider().invoke());
    }

    @Test
    public void whiteboardLibraryMissingClosesLoadingAndTellsToRetry() {
        DingtalkBaseActivity activity = Robolectric.buildActivity(DingtalkBaseActivity.class).setup().get();
        activity.showLoadingDialog();
        // Captured before the load so the test checks the same dialog the callback must close.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The callback gets the activity, a bottom-bar fragment and true; per the test's name, the
        // library cannot load here, which drives the callback's failure path.
        DynamicSoManager.getInstance().loadSo("moziwhiteboard",
                new DynamicSoLoadCallback(activity, new MoziVideoConfRunningBottomFloatFragment(), true, activity));
        assertFalse(loading.isShowing());
        // The toast text is the common retry string resolved from the activity's resources.
        assertEquals(activity.getString(unnamed.CommonStrings.dt_common_fail_retry_later), ShadowToast.getTextOfLatestToast());
    }
}
