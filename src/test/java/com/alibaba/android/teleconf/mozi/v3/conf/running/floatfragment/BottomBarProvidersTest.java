package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziMeetingGroupModel;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The meeting bar asks, each time, whether the running conference is in a meeting group. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarProvidersTest {

    @Test
    public void meetingGroupFollowsTheRunningConference() {
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_meeting_group_enabled", "true");
        // no conference runs
        assertFalse(MEnableMeetingGroupProviderKt.getMEnableMeetingGroupProvider().invoke());

        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        assertFalse(MEnableMeetingGroupProviderKt.getMEnableMeetingGroupProvider().invoke());
        session.getConfInfo().setMeetingGroup(new MoziMeetingGroupModel());
        assertTrue(MEnableMeetingGroupProviderKt.getMEnableMeetingGroupProvider().invoke());
        session.terminate();
        assertFalse(MEnableMeetingGroupProviderKt.getMEnableMeetingGroupProvider().invoke());
    }
}
