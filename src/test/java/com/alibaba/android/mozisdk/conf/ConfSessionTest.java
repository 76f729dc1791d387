package com.alibaba.android.mozisdk.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.control.ControlType;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfSettingModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziSettingValueModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziUserSettingModel;
import com.alibaba.android.mozisdk.request.JoinConfRequest;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Conference state: a started or joined conference is current, and the host's controls bind its members. */
@RunWith(RobolectricTestRunner.class)
public class ConfSessionTest {

    @After
    public void endConference() {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    private static MoziConfInfoModel confModel(MoziSettingValueModel lockMic, MoziSettingValueModel lockNick) {
        MoziConfInfoModel model = new MoziConfInfoModel();
        model.confSettingModel = new MoziConfSettingModel();
        model.confSettingModel.lockMicSetting = lockMic;
        model.confSettingModel.lockNickSetting = lockNick;
        return model;
    }

    @Test
    public void startedConferenceIsCurrentUntilItEnds() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        assertSame(session, ConfEngine.getInstance().getCurrentSession());
        assertSame(session.getConfInfo(), ConfEngine.getInstance().getCurrentConference());
        assertTrue(session.getSelf().isHost(true));
        // one conference at a time
        assertNull(ConfEngine.getInstance().joinConf(new JoinConfRequest("other")));

        session.leave(0);
        assertEquals(IConfSession.ConfState.Ended, session.getState());
        assertNull(ConfEngine.getInstance().getCurrentSession());
    }

    @Test
    public void joinNeedsAConferenceId() {
        assertNull(ConfEngine.getInstance().joinConf(new JoinConfRequest("")));
        assertNull(ConfEngine.getInstance().getCurrentSession());
    }

    @Test
    public void hostLockedMicKeepsMemberMuted() {
        ConfSession session = ConfEngine.getInstance().joinConf(
                new JoinConfRequest("c-1", ConfType.VideoConf, "im", "Weekly", "host-1"));
        ConfInfo info = session.getConfInfo();
        info.enableControl();
        List<ControlType> changes = new ArrayList<>();
        info.addControlListener((type, oldSetting, newSetting) -> changes.add(type));

        info.setConfInfoModel(confModel(new MoziSettingValueModel(1), null));
        assertEquals(List.of(ControlType.LockMic), changes);
        assertTrue(info.isMicLocked());
        session.enableAudioRecord(true);
        assertFalse(session.isMicOpen());

        info.setConfInfoModel(confModel(new MoziSettingValueModel(0), null));
        session.enableAudioRecord(true);
        assertTrue(session.isMicOpen());
        assertTrue(session.getMember("host-1").isHost(true));
    }

    @Test
    public void nickLockComesFromConferenceOrUserSetting() {
        ConfSession session = ConfEngine.getInstance().joinConf(new JoinConfRequest("c-2"));
        ConfInfo info = session.getConfInfo();
        info.enableControl();
        MoziUserSettingModel user = new MoziUserSettingModel();
        MoziSettingValueModel userLock = new MoziSettingValueModel(1);
        userLock.alertMessage = "renaming is locked";
        user.lockNickSetting = userLock;
        info.updateUserSetting(user);
        assertEquals(ConfInfo.NickLockStatus.LOCK, info.getNickLockStatus());
        assertEquals("renaming is locked",
                ((unnamed.LockNickControlSetting) info.getControlSetting(ControlType.LockNick)).alertMessage);

        session.getSelf().setNickname("Bob", ConfMember.StateCause.Self);
        assertNull(session.getSelf().getAgent().userNick);
    }
}
