/*
 * Drives a conference session through permission changes and reads what ApplySpeakBehavior writes
 * into the session's local extension: a message type, a count as a string and the member list.
 * init attaches the behaviour to a session and destroy detaches it, so a change made after destroy
 * leaves the last written values in place. Whether the local member hosts the session decides
 * whether anything is written at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfExtension;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.UserAgent;
import com.alibaba.android.mozisdk.request.JoinConfRequest;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The host's list of members asking to speak, published in the session's local extension. */
@RunWith(RobolectricTestRunner.class)
public class ApplySpeakBehaviorTest {

    /**
     * Permission name whose grants and withdrawals the behaviour turns into requests to speak in
     * these tests.
     */
    private static final String SPEAK = "dingtalk_speaker_permission";
    /**
     * Not final because the second test replaces it, first with a joined session and then with a
     * created one; the After method terminates whichever session is current when the test ends.
     */
    private ConfSession session;

    @After
    public void endConference() {
        session.terminate();
    }

    private ConfMember join(String uid) {
        UserAgent agent = new UserAgent();
        agent.userId = uid;
        return session.addMember(agent, false, ConfMember.AttendState.Active);
    }

    /** A member asks to speak, asks again, then withdraws: the host sees one request, then none. */
    @Test
    public void hostSeesRequestsToSpeak() {
        session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        ConfMember anna = join("3001");
        ApplySpeakBehavior behavior = new ApplySpeakBehavior();
        behavior.init(session);
        ConfExtension local = session.getLocalExtension();

        session.setPermission(anna, SPEAK, true);
        // Granting again to the same member still gives a count of "1" and a one-member list, so a
        // duplicate request is not counted twice.
        session.setPermission(anna, SPEAK, true);
        assertEquals(ApplySpeakBehavior.V_APPLY_SPEAK_MSG_ADD, local.getString(ApplySpeakBehavior.K_APPLY_SPEAK_MSG_TYPE));
        assertEquals("1", local.getString(ApplySpeakBehavior.K_APPLY_SPEAK_MSG));
        assertEquals(Collections.singletonList(anna), local.getObject(ApplySpeakBehavior.K_APPLY_SPEAK_LIST));

        session.setPermission(anna, SPEAK, false);
        assertEquals(ApplySpeakBehavior.V_APPLY_SPEAK_MSG_REMOVE, local.getString(ApplySpeakBehavior.K_APPLY_SPEAK_MSG_TYPE));
        assertEquals("0", local.getString(ApplySpeakBehavior.K_APPLY_SPEAK_MSG));

        behavior.destroy();
        // After destroy the extension is no longer updated, so the count stays at the "0" written
        // by the withdrawal.
        session.setPermission(anna, SPEAK, true);
        assertEquals("0", local.getString(ApplySpeakBehavior.K_APPLY_SPEAK_MSG));
    }

    /** A request that stood before the host's behaviour started is listed at once; a member who is not host lists nothing. */
    @Test
    public void onlyAHostListsRequests() {
        // Joining an existing conference, rather than creating one, gives a session where the
        // local member is not host, so the request set before init produces no message.
        session = ConfEngine.getInstance().joinConf(new JoinConfRequest("42", ConfType.VideoConf, null, "Weekly", "2001"));
        ConfMember anna = join("3001");
        session.setPermission(anna, SPEAK, true);
        new ApplySpeakBehavior().init(session);
        assertNull(session.getLocalExtension().getString(ApplySpeakBehavior.K_APPLY_SPEAK_MSG));
        session.terminate();

        session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        anna = join("3001");
        session.setPermission(anna, SPEAK, true);
        new ApplySpeakBehavior().init(session);
        assertEquals("1", session.getLocalExtension().getString(ApplySpeakBehavior.K_APPLY_SPEAK_MSG));
    }
}
