/*
 * Checks the stop control of the large shared-screen decoration in a created conference where the
 * own member is sharing. Clicks go through the view's stopShareView field; the share is read back
 * from the conference info's sharing uid, and a state listener on the own member records which
 * change events fire.
 */
package com.alibaba.android.teleconf.mozi.v3.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The stop control on the own shared screen ends the share. */
@RunWith(RobolectricTestRunner.class)
public class LargeScreenShareDecorViewTest {

    @After
    public void endConference() {
        if (ConfEngine.getInstance().getCurrentSession() != null) {
            // Ends the conference a test left so the next one creates its own.
            ConfEngine.getInstance().getCurrentSession().terminate();
        }
    }

    @Test
    public void stopControlEndsOwnShare() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        session.setScreenShare(true);
        String self = session.getSelf().getUid();
        // Starting the share records the own uid as the sharer.
        assertEquals(self, session.getConfInfo().getScreenSharingUid());
        List<ConfMember.StateType> events = new ArrayList<>();
        // Registered before any click so every state event from the stop is recorded.
        session.getSelf().addStateChangeListener(event -> events.add(event.getStateType()));

        // Built from the application context; no activity is needed.
        LargeScreenShareDecorView decor = new LargeScreenShareDecorView(RuntimeEnvironment.getApplication());
        // no member bound yet: the control stops nothing
        decor.stopShareView.performClick();
        assertEquals(self, session.getConfInfo().getScreenSharingUid());

        decor.setMember(session.getSelf());
        decor.stopShareView.performClick();
        // Stopping clears the sharer uid.
        assertNull(session.getConfInfo().getScreenSharingUid());
        // Exactly one ScreenShare event: the stop fires no other state change on the own member.
        assertEquals(List.of(ConfMember.StateType.ScreenShare), events);
    }
}
