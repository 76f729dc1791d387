/*
 * Checks the group member list screen in the three modes chosen by the "activity_identify" extra:
 * picking a member for an "@" in a chat, checking members to remove, and showing members. Each
 * test creates a group through the IM service with the given other members, opens the screen, and
 * taps rows of the list that is the first child of the fragment container. The tests treat row 0
 * as the current user, who owns the group, and the rows after it as the members passed to group,
 * in order. Results are read from the chat's identities, the member fragment's selected uids,
 * started intents and toasts.
 */
package com.alibaba.android.dingtalkim.chat.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.user.profile.MyProfileActivityV3;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.IdRes2;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    /**
     * Creates a group with the current user plus the given members, using the one-slot array
     * pattern. out[0] is null if onSuccess has not run by the time createConversation returns.
     */
    private static Conversation group(Long... others) {
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "team", null, Conversation.TYPE_GROUP, others);
        return out[0];
    }

    /**
     * "intent_key_at_seed" links an "@" pick back to the chat that asked for it. The other modes
     * pass 0.
     */
    private static MemberActivity open(String cid, String mode, long seed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class)
                .putExtra("conversation_id", cid).putExtra("activity_identify", mode).putExtra("intent_key_at_seed", seed);
        // visible() lays out the window so that the list's rows exist for getChildAt and
        // performItemClick.
        MemberActivity screen = Robolectric.buildActivity(MemberActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void tapRow(MemberActivity screen, int row) {
        ListView list = (ListView) ((android.view.ViewGroup) screen.findViewById(IdRes2.fragment_container)).getChildAt(0);
        // The row number is passed as both the position and the id.
        list.performItemClick(list.getChildAt(row), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "@" from a chat: the member tapped is handed back to that chat, and the list closes. */
    @Test
    public void atPicksAMemberForTheChat() {
        Conversation c = group(71001L, 71002L);
        Intent chatIntent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("conversation_id", c.conversationId());
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, chatIntent).setup().get();

        // The seed comes from the open chat, which is where the tapped member is expected to
        // arrive.
        MemberActivity screen = open(c.conversationId(), "ACTIVITY_IDENTIFY_AT", ChatMsgActivity.getAtSeed(chat));
        // Row 2 is 71002, the second member passed, and the chat should receive it as its only
        // identity.
        tapRow(screen, 2);

        assertTrue(screen.isFinishing());
        assertEquals(1, ChatMsgActivity.getUserIdentities(chat).size());
        assertEquals(71002L, ChatMsgActivity.getUserIdentities(chat).get(0).uid);
    }

    /** Removing: the owner cannot be checked, and the confirm button counts the members checked. */
    @Test
    public void removeModeChecksMembersButNotTheOwner() {
        Conversation c = group(72001L, 72002L);
        MemberActivity screen = open(c.conversationId(), "activity_identify_remove", 0);

        // Tapping row 0, the owner, is expected to change nothing; rows 1 and 2 check 72001 and
        // 72002 in that order.
        tapRow(screen, 0);
        tapRow(screen, 1);
        tapRow(screen, 2);

        Button ok = screen.findViewById(IdRes2.btn_ok);
        assertEquals(Arrays.asList(72001L, 72002L), screenSelected(screen));
        // The confirm button is enabled once members are checked, but the screen stays open until
        // it is pressed.
        assertTrue(ok.isEnabled());
        assertFalse(screen.isFinishing());
    }

    /** Removing: a checked member's row shows its mark checked, unlike the owner's unchecked row. */
    @Test
    public void checkedMemberLooksChecked() {
        Conversation c = group(73001L);
        MemberActivity screen = open(c.conversationId(), "activity_identify_remove", 0);
        tapRow(screen, 1);

        ListView list = (ListView) ((android.view.ViewGroup) screen.findViewById(IdRes2.fragment_container)).getChildAt(0);
        android.widget.CheckedTextView owner = (android.widget.CheckedTextView) list.getChildAt(0);
        android.widget.CheckedTextView picked = (android.widget.CheckedTextView) list.getChildAt(1);
        assertTrue(picked.isChecked());
        // Compares the constant states of the current check-mark drawables. Different states show
        // that the checked row draws a different mark from the owner's row.
        assertNotSame(owner.getCheckMarkDrawable().getCurrent().getConstantState(), picked.getCheckMarkDrawable().getCurrent().getConstantState());
    }

    /**
     * The selection is read from the MemberFragment, which is found by its class name used as its
     * tag.
     */
    private static java.util.List<Long> screenSelected(MemberActivity screen) {
        return ((com.alibaba.android.dingtalkim.chat.member.fragment.MemberFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(com.alibaba.android.dingtalkim.chat.member.fragment.MemberFragment.class.getName())).getMemberArgs().getSelectedUids();
    }

    /**
     * Showing: members are named as the profile server has them; a tap on the user's own row opens
     * the user's profile screen, on another's opens nothing (that screen is not in this slice).
     */
    @Test
    public void showModeNamesMembersAndOpensTheOwnProfile() {
        // Nina is signed up on the account server, so her row is expected to show that name.
        long nina = AccountServer.signUp("Nina", "secret");
        Conversation c = group(nina);
        MemberActivity screen = open(c.conversationId(), "activity_identify_show_member", 0);
        ListView list = (ListView) ((android.view.ViewGroup) screen.findViewById(IdRes2.fragment_container)).getChildAt(0);
        assertEquals("Nina", ((android.widget.TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        tapRow(screen, 1);
        // Tapping another member starts no activity; only the user's own row opens a profile.
        assertNull(shadowOf(screen).getNextStartedActivity());
        tapRow(screen, 0);
        assertEquals(MyProfileActivityV3.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A group the IM service does not know closes the list with an error. */
    @Test
    public void anUnknownGroupCloses() {
        // "$nope" is an id that no test creates, so the screen finishes and shows at least one
        // toast.
        MemberActivity screen = open("$nope", "activity_identify_show_member", 0);
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
