/*
 * Runs the incoming-call page with and without the engine already holding the call's session. open
 * adds the fragment with commitNow, so its view exists at once for reading the caller and title
 * and clicking the buttons. Without a session the page uses the stub's conference id, title,
 * caller uid and name; with a session for that conference it shows the session's title instead.
 * endConference clears the engine's current session after each test, since that session is global.
 */
package com.alibaba.android.teleconf.mozi.v3.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.request.JoinConfRequest;
import com.alibaba.android.teleconf.mozi.v3.incoming.TeleIncomingStubSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** The incoming conference call page, before and after the engine has the call's session. */
@RunWith(RobolectricTestRunner.class)
public class TeleVideoConfIncomingStubFragmentTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void endConference() {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    private View open(TeleIncomingStubSession stub) {
        TeleVideoConfIncomingStubFragment page = TeleVideoConfIncomingStubFragment.newInstance(stub);
        // commitNow runs the add synchronously, so getView is non-null on return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView();
    }

    private static String text(View root, int id) {
        // Casts to TextView; the tests pass only ids of text views.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** With no session yet the page shows the call it was given; accepting shows loading and joins that conference. */
    @Test
    public void acceptingACallWithoutASessionJoinsIt() {
        // Arguments are conference id, title, caller uid and caller name, as the asserts below
        // read them.
        View root = open(new TeleIncomingStubSession("77", "Design review", "3001", "Erin"));
        assertEquals("Erin", text(root, ViewIds.conf_incoming_caller));
        assertEquals("Design review", text(root, ViewIds.conf_incoming_title));

        root.findViewById(ViewIds.conf_accept_btn).performClick();
        // Accepting swaps the button for its loading view and hides the mic and camera controls.
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.conf_accept_btn_loading).getVisibility());
        assertEquals(View.GONE, root.findViewById(ViewIds.conf_accept_btn).getVisibility());
        assertEquals(View.GONE, root.findViewById(ViewIds.layout_mic_camera).getVisibility());
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        // The join used the stub's conference id.
        assertEquals("77", session.getConfId());
        // The stub's caller uid is the host in the joined session.
        assertTrue(session.getMember("3001").isHost(true));
        // The page finishes its activity after starting the join.
        assertTrue(activity.isFinishing());
    }

    /** Once the engine has the call's session, the page answers it: declining leaves the conference. */
    @Test
    public void decliningACallWithASessionLeavesIt() {
        // The engine holds conference 88 before the page opens, so the page reads that session.
        ConfEngine.getInstance().joinConf(new JoinConfRequest("88", ConfType.VideoConf, null, "Standup", "4001"));
        View root = open(new TeleIncomingStubSession("88", "ignored", "4001", "ignored"));
        // The session's title wins over the stub's placeholder text.
        assertEquals("Standup", text(root, ViewIds.conf_incoming_title));

        root.findViewById(ViewIds.conf_decline_btn).performClick();
        // Declining terminates the session, leaving none current.
        assertNull(ConfEngine.getInstance().getCurrentSession());
        assertTrue(activity.isFinishing());
    }

    /** A call that names no conference can't be joined: the user is told to retry later. */
    @Test
    public void callWithoutAConferenceFailsToJoin() {
        View root = open(new TeleIncomingStubSession(null, "Lost call", "5001", "Finn"));
        // A null conference id leaves nothing to join.
        root.findViewById(ViewIds.conf_accept_btn).performClick();
        assertNull(ConfEngine.getInstance().getCurrentSession());
        // The user gets the retry toast and no session is created.
        assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());
    }
}
