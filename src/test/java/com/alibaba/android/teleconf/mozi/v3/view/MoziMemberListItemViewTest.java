/*
 * Drives member-list rows against a live engine session, built either by createConf, where the own
 * user is host, or by joinConf, where the own user is a plain member. row builds a row with a
 * fragment proxy, binds it with setMember and idles the main looper so work the binding posted has
 * run. addMember adds a member to the session from a UserAgent carrying uid, nick and phone flag,
 * in a given attend state. After a member's state changes, the tests call setMember again before
 * reading the row.
 */
package com.alibaba.android.teleconf.mozi.v3.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.EngineConfig;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.UserAgent;
import com.alibaba.android.mozisdk.request.JoinConfRequest;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.teleconf.mozi.fragment.IFragmentProxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MemberItemIds;

/** A row of a running conference's member list. */
@RunWith(RobolectricTestRunner.class)
public class MoziMemberListItemViewTest {

    /**
     * One activity per test; the rows and the dialogs they open attach to it.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void endConference() {
        // The current session is engine-wide, so each test's conference is ended here.
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    private MoziMemberListItemView row(IConfSession session, ConfMember member) {
        MoziMemberListItemView row = new MoziMemberListItemView(activity);
        // The proxy hands the row the activity's fragment manager and a fixed source spm.
        row.setFragmentProxy(new IFragmentProxy() {
            public String getSourcePageSpm() {
                return "a.member_list";
            }

            public FragmentManager getHostFragmentManager() {
                return activity.getSupportFragmentManager();
            }
        });
        row.setMember(session, member);
        // Runs work the binding posted to the main looper, so the views are settled when the row
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /**
     * phone sets the agent's pstnUser flag, which marks a phone member.
     */
    private static ConfMember addMember(ConfSession session, String uid, String nick, boolean phone,
                                        ConfMember.AttendState state) {
        UserAgent agent = new UserAgent();
        agent.userId = uid;
        agent.userNick = nick;
        agent.pstnUser = phone;
        return session.addMember(agent, false, state);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A host calls a member who has not joined from their row, and cancels the call. */
    @Test
    public void hostCallsAMemberAndCancelsTheCall() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        // Left means the member is not in the conference, so the host's row offers a call.
        ConfMember alice = addMember(session, "1001", "Alice", false, ConfMember.AttendState.Left);

        MoziMemberListItemView row = row(session, alice);
        assertEquals("Alice", text(row, MemberItemIds.conf_member_list_item_name));
        // The invite button reads Call for a member who has left.
        assertEquals("Call", text(row, MemberItemIds.conf_manage_invite));
        assertEquals(View.VISIBLE, row.inviteButton.getVisibility());

        row.inviteButton.performClick();
        // The click starts a call: the member moves to Inviting and a Calling toast shows.
        assertEquals(ConfMember.AttendState.Inviting, alice.getAttendState());
        assertEquals("Calling", ShadowToast.getTextOfLatestToast());

        // Rebinding picks up the Inviting state; the same button then reads Cancel.
        row.setMember(session, alice);
        assertEquals("Cancel", text(row, MemberItemIds.conf_manage_invite));
        row.inviteButton.performClick();
        // Cancelling a call in progress sets InviteFailed, not Left.
        assertEquals(ConfMember.AttendState.InviteFailed, alice.getAttendState());
    }

    /** A host's tap on a row opens the member panel; the own row offers no call and says "(Me)". */
    @Test
    public void hostOpensTheMemberPanel() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        ConfMember bob = addMember(session, "1002", "Bob", false, ConfMember.AttendState.Active);

        // Tapping the row's root view opens the panel as an alert dialog.
        row(session, bob).rootView.performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bob", shadowOf(panel).getTitle().toString());
        // The new member's mic is off, so the panel message says so.
        assertTrue(shadowOf(panel).getMessage().toString().contains("Mic off"));

        // A row for the own member, taken from getSelf.
        MoziMemberListItemView own = row(session, session.getSelf());
        assertEquals(View.GONE, own.inviteButton.getVisibility());
        assertTrue(text(own, MemberItemIds.conf_member_list_item_name).endsWith("(Me)"));
    }

    /** A member who is no host gets no call button and no panel. */
    @Test
    public void memberWhoIsNoHostCannotManage() {
        // Joining conference 42 rather than creating one makes the own user no host.
        ConfSession session = ConfEngine.getInstance().joinConf(
                new JoinConfRequest("42", ConfType.VideoConf, null, "Weekly", "2001"));
        ConfMember carol = addMember(session, "1003", "Carol", false, ConfMember.AttendState.Left);

        MoziMemberListItemView row = row(session, carol);
        assertEquals(View.GONE, row.inviteButton.getVisibility());
        row.rootView.performClick();
        // The tap showed no alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** A call to a phone member can't be cancelled unless the switch allows it: the user is told so. */
    @Test
    public void callToAPhoneMemberIsNotCancelled() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        // A phone member already in the Inviting state, so the button acts on a running call.
        ConfMember dave = addMember(session, "1004", "Dave", true, ConfMember.AttendState.Inviting);

        MoziMemberListItemView row = row(session, dave);
        row.inviteButton.performClick();
        // State unchanged: the cancel was refused.
        assertEquals(ConfMember.AttendState.Inviting, dave.getAttendState());
        // The refusal is reported by this toast.
        assertEquals("Calls to phones and meeting rooms can't be cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** A phone member's call-me icon, shown while they attend, is gone once they have left. */
    @Test
    public void callMeIconGoesWhenThePhoneMemberLeaves() {
        // The gray switch is engine-wide; the finally block turns it back off so it cannot leak
        // into other tests.
        ConfEngine.getInstance().getEngineConfig().setProperty(EngineConfig.GrayKey.SUPPORT_CALL_SELF_PSTN, true);
        try {
            ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
            ConfMember erin = addMember(session, "1005", "Erin", true, ConfMember.AttendState.Active);

            MoziMemberListItemView row = row(session, erin);
            // An Active phone member with the switch on shows the call-me view.
            assertEquals(View.VISIBLE, row.callMeView.getVisibility());

            erin.setAttendState(ConfMember.AttendState.Left, 0, null);
            // Rebinding after the state change hides the call-me view.
            row.setMember(session, erin);
            assertEquals(View.GONE, row.callMeView.getVisibility());
        } finally {
            ConfEngine.getInstance().getEngineConfig().setProperty(EngineConfig.GrayKey.SUPPORT_CALL_SELF_PSTN, false);
        }
    }
}
