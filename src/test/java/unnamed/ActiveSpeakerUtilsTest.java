package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfStream;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.UserAgent;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who speaks in a running conference, as its speaker detection reports it. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSpeakerUtilsTest {

    private final ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));

    @After
    public void endConference() {
        session.terminate();
    }

    private ConfMember join(String uid) {
        UserAgent agent = new UserAgent();
        agent.userId = uid;
        return session.addMember(agent, false, ConfMember.AttendState.Active);
    }

    /** With voice detection on, the member who spoke last with an open mic is the current speaker; with the mic closed there is none. */
    @Test
    public void currentSpeakerIsTheActiveMemberWithAnOpenMic() {
        ConfMember anna = join("3001");
        ConfMember ben = join("3002");
        session.setVadStreamActivated(true);
        session.setMic(ben, true, ConfMember.StateCause.Self);
        session.onVoiceActivity(anna, true);
        session.onVoiceActivity(ben, true);

        assertEquals(ben, ActiveSpeakerUtils.Companion.getCurrentSpeaker(session));
        assertTrue(ActiveSpeakerUtils.isCameraSpeaking(session, new ConfStream("3002", "camera")));
        assertFalse(ActiveSpeakerUtils.isCameraSpeaking(session, new ConfStream("3002", "screen")));

        session.setMic(ben, false, ConfMember.StateCause.Other);
        assertNull(ActiveSpeakerUtils.Companion.getCurrentSpeaker(session));
    }

    /** Without voice detection the first member heard is the speaker; nobody speaking gives none. */
    @Test
    public void withoutVoiceDetectionTheFirstSpeakerCounts() {
        ConfMember anna = join("3001");
        ConfMember ben = join("3002");
        assertNull(ActiveSpeakerUtils.Companion.getCurrentSpeaker(session));

        session.onVoiceActivity(anna, true);
        session.onVoiceActivity(ben, true);
        assertEquals(anna, ActiveSpeakerUtils.Companion.getCurrentSpeaker(session));
    }
}
