package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.audio.AudioDeviceManager;
import com.alibaba.android.mozisdk.conf.AudioType;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.mozisdk.statistic.Event;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** The engine starts the phone-state service with each conference: a phone call pauses the conference's camera and mic. */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateServiceTest {

    /** The phone as the engine's context sees it. */
    private final TelephonyManager phone = (TelephonyManager) ConfEngine.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);

    @After
    public void endConference() {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    private void callState(int state) {
        shadowOf(phone).setCallState(state);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void phoneCallPausesCameraAndMicUntilItEnds() throws Exception {
        // the call state it listens to is given only to an app that asks for the phone state
        Context app = ConfEngine.getInstance().getContext();
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        session.toggleCamera(true, ConfMember.StateCause.Self);
        AudioDeviceManager.getInstance().setAudioType(AudioType.Bluetooth);

        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(session.isCameraOpen());
        assertFalse(session.isMicOpen());
        assertEquals(23, session.getSelf().getSubCode());
        assertEquals(6, session.getSelfStatus());

        AudioDeviceManager.getInstance().setAudioType(AudioType.Receiver);
        callState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(session.isCameraOpen());
        assertTrue(session.isMicOpen());
        assertEquals(0, session.getSelf().getSubCode());
        assertEquals(AudioType.Bluetooth, AudioDeviceManager.getInstance().getCurrentAudioType());
    }

    /** Where a call hangs up the conference, the host's call ends it, and the ended conference hears no more calls. */
    @Test
    public void callHangsUpTheConferenceWhenSoSet() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        session.getConfInfo().hangupOnPstn = true;
        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(IConfSession.ConfState.Ended, session.getState());
        assertNull(ConfEngine.getInstance().getCurrentSession());
        callState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(23, session.getSelf().getSubCode());
    }

    /** Another app taking the audio marks the own attend state (24) until it gives the audio back. */
    @Test
    public void audioInterruptMarksAndClearsTheOwnState() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        session.onMediaEvent(new Event(owt.base.McsCode.kMcsAudioInterruptStart.getCode(), null));
        assertEquals(24, session.getSelf().getSubCode());
        session.onMediaEvent(new Event(owt.base.McsCode.kMcsAudioInterruptStop.getCode(), null));
        assertEquals(0, session.getSelf().getSubCode());
    }
}
