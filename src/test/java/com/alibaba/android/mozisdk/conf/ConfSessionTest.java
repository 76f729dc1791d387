/*
 * Joins conferences through the engine singleton, enables control on each session's info, then
 * feeds it conference or user setting models and checks the locks, the listener calls and the
 * member state that follow. In these tests a setting value of 1 leaves the lock on and 0 lifts it.
 * Each test leaves a current session behind, which the after-hook terminates.
 */
package com.alibaba.android.mozisdk.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.control.ControlType;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfSettingModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziSettingValueModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziUserSettingModel;
import com.alibaba.android.mozisdk.request.JoinConfRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The conference's controls: the host's mic and nickname locks bind its members. */
@RunWith(RobolectricTestRunner.class)
public class ConfSessionTest {

    /**
     * Runs after every test, whatever its outcome; when the engine has no current session, nothing
     * is done.
     */
    @After
    public void endConference() {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    /**
     * Only the mic and nickname locks are filled in; either may be null, as the callers pass null
     * for the nickname lock.
     */
    private static MoziConfInfoModel confModel(MoziSettingValueModel lockMic, MoziSettingValueModel lockNick) {
        MoziConfInfoModel model = new MoziConfInfoModel();
        model.confSettingModel = new MoziConfSettingModel();
        model.confSettingModel.lockMicSetting = lockMic;
        model.confSettingModel.lockNickSetting = lockNick;
        return model;
    }

    @Test
    public void hostLockedMicKeepsMemberMuted() {
        ConfSession session = ConfEngine.getInstance().joinConf(
                new JoinConfRequest("c-1", ConfType.VideoConf, "im", "Weekly", "host-1"));
        ConfInfo info = session.getConfInfo();
        info.enableControl();
        List<ControlType> changes = new ArrayList<>();
        info.addControlListener((type, oldSetting, newSetting) -> changes.add(type));

        // A mic lock of 1 with no nickname lock gives exactly one change, LockMic, and a later
        // request to record audio leaves the mic closed.
        info.setConfInfoModel(confModel(new MoziSettingValueModel(1), null));
        assertEquals(List.of(ControlType.LockMic), changes);
        assertTrue(info.isMicLocked());
        session.enableAudioRecord(true);
        assertFalse(session.isMicOpen());

        // A value of 0 lifts the lock, so the same request now opens the mic; the caller id given
        // at join is then checked as host.
        info.setConfInfoModel(confModel(new MoziSettingValueModel(0), null));
        session.enableAudioRecord(true);
        assertTrue(session.isMicOpen());
        assertTrue(session.getMember("host-1").isHost(true));
    }

    /** A control listener that stops listening on the first change leaves the others told. */
    @Test
    public void listenerLeavingOnAChangeLeavesTheOthersTold() {
        ConfSession session = ConfEngine.getInstance().joinConf(new JoinConfRequest("c-3"));
        ConfInfo info = session.getConfInfo();
        info.enableControl();
        List<ControlType> changes = new ArrayList<>();
        // This listener removes itself while it is being notified; the one added after it must
        // still get the LockMic change, so removal during dispatch must not skip the next
        // listener.
        info.addControlListener(new IConfSession.UserManager() {
            @Override
            public void onControlSettingChanged(ControlType type, Object oldSetting, Object newSetting) {
                info.removeControlListener(this);
            }
        });
        info.addControlListener((type, oldSetting, newSetting) -> changes.add(type));

        info.setConfInfoModel(confModel(new MoziSettingValueModel(1), null));
        assertEquals(List.of(ControlType.LockMic), changes);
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
        // No conference model is set here, so the LOCK status and the alert message can only come
        // from the user setting.
        info.updateUserSetting(user);
        assertEquals(ConfInfo.NickLockStatus.LOCK, info.getNickLockStatus());
        assertEquals("renaming is locked",
                ((unnamed.LockNickControlSetting) info.getControlSetting(ControlType.LockNick)).alertMessage);

        // With the nickname locked, renaming oneself leaves the agent's nickname unset.
        session.getSelf().setNickname("Bob", ConfMember.StateCause.Self);
        assertNull(session.getSelf().getAgent().userNick);
    }
}
