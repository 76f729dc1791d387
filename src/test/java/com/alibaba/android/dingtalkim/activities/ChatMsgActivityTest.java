/*
 * Drives the chat screen end to end under Robolectric: each test creates a group through the IM
 * service, stores or sends messages, opens the chat activity on that conversation id and checks
 * the list adapter, the list rows, the input field, toasts and the IM store. The helpers `group`,
 * `open` and `row` are shared by the tests and always go in that order: a conversation must exist
 * before `open` is given its id, and `row` reads the adapter the opened activity filled.
 * Broadcast-driven tests also send local broadcasts at the open activity and run the main looper
 * so the receivers run before the checks.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.message.MessageImpl;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.chat.member.model.CustomGroupRole;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ChatMsgActivityTest {

    /**
     * Creates a group conversation with one other member id. The one-slot array carries the
     * callback's result out, and it is read right after the call, so the method returns null
     * unless `onSuccess` has run by then; `onException` also leaves it null.
     */
    private static Conversation group(long other) {
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "team", null, Conversation.TYPE_GROUP, other);
        return out[0];
    }

    /**
     * Builds the activity with the conversation id as the "conversation_id" extra and runs it
     * through create, start and resume. It then idles the main looper so that work the activity
     * posts while loading messages has finished before any assertion.
     */
    private static ChatMsgActivity open(String cid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("conversation_id", cid);
        ChatMsgActivity activity = Robolectric.buildActivity(ChatMsgActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the text of the adapter's item at position i. The cast means it throws
     * ClassCastException for any row whose content is not plain text.
     */
    private static String row(ChatMsgActivity activity, int i) {
        Message m = activity.coverView.getItem(i);
        return ((MessageContent.TextContent) m.messageContent()).text();
    }

    /** A row names its sender as the profile server has the user; one it does not know by the uid. */
    @Test
    public void rowsNameTheirSenders() {
        // The signed-up user is known to the profile server, so the row for their message is
        // expected to show their display name.
        long nina = AccountServer.signUp("Nina", "secret");
        Conversation c = group(nina);
        // The message is stored directly in the local store before the chat opens, so it is row 0
        // and the message sent below becomes row 1.
        IMStore.get().storeMessage(IMStore.get().conversation(c.conversationId()), new MessageImpl(new MessageContent.TextContent("hi"), nina));
        ChatMsgActivity chat = open(c.conversationId());
        chat.inputView.setText("hello");
        ((Button) chat.findViewById(ViewIds.chat_msg_send)).performClick();
        // Runs the looper after the send so that the list has created and bound the views for both
        // rows.
        shadowOf(Looper.getMainLooper()).idle();

        // The text2 view of each row holds the sender label: row 0 shows the profile name, and row
        // 1, sent by the current user, shows their uid as a decimal string.
        assertEquals("Nina", ((TextView) chat.chatListView.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
        assertEquals(String.valueOf(IMStore.me()), ((TextView) chat.chatListView.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
    }

    /** Text typed and sent shows in the list, is kept by the IM service and shows again when the chat opens. */
    @Test
    public void sentTextShowsAndIsKept() {
        Conversation c = group(70001L);
        ChatMsgActivity chat = open(c.conversationId());
        // The activity title is the conversation title given in `group`.
        assertEquals("team", chat.getTitle().toString());

        chat.inputView.setText("hello team");
        ((Button) chat.findViewById(ViewIds.chat_msg_send)).performClick();

        // A successful send clears the input, adds exactly one adapter row and writes one message
        // to the store with the current user as sender.
        assertEquals("", chat.inputView.getText().toString());
        assertEquals(1, chat.coverView.getCount());
        assertEquals("hello team", row(chat, 0));
        // Reads the conversation's messages back from the IM store, which shows the message was
        // kept and not only shown.
        List<Message> kept = IMStore.get().previous(c.conversationId(), null, false, 10);
        assertEquals(1, kept.size());
        assertEquals(IMStore.me(), kept.get(0).senderId());

        // A fresh activity on the same id must load the sent message from the store and show it as
        // its only row.
        ChatMsgActivity again = open(c.conversationId());
        assertEquals(1, again.coverView.getCount());
        assertEquals("hello team", row(again, 0));
    }

    /** Blank input sends nothing; opening shows others' messages in order and clears the unread count. */
    @Test
    public void blankInputIsNotSentAndOpeningReadsTheChat() {
        Conversation c = group(70002L);
        IMStore store = IMStore.get();
        // Both messages come from the other member, so the store counts them as unread (2) until
        // the chat is opened.
        store.storeMessage(store.conversation(c.conversationId()), new MessageImpl(new MessageContent.TextContent("first"), 70002L));
        store.storeMessage(store.conversation(c.conversationId()), new MessageImpl(new MessageContent.TextContent("second"), 70002L));
        assertEquals(2, c.unreadMessageCount());

        ChatMsgActivity chat = open(c.conversationId());
        // Opening the chat marks the conversation read, and the rows keep store order: "first" at
        // 0, "second" at 1.
        assertEquals(0, c.unreadMessageCount());
        assertEquals("first", row(chat, 0));
        assertEquals("second", row(chat, 1));

        // Input made only of spaces counts as blank. Both the adapter count and the stored count
        // stay at 2.
        chat.inputView.setText("   ");
        ((Button) chat.findViewById(ViewIds.chat_msg_send)).performClick();
        assertEquals(2, chat.coverView.getCount());
        assertEquals(2, store.previous(c.conversationId(), null, false, 10).size());
    }

    /** A conversation the IM service does not know closes the chat with a tip. */
    @Test
    public void unknownConversationClosesTheChat() {
        // The id matches no conversation, so the activity finishes during setup and shows the
        // "conversation not found" string resource as a toast.
        ChatMsgActivity chat = open("no-such-chat");
        assertTrue(chat.isFinishing());
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.dt_im_conversation_not_found), ShadowToast.getTextOfLatestToast());
    }

    /**
     * LocalBroadcastManager delivers through a main-thread handler, so the looper is idled to run
     * the registered receivers before the caller asserts.
     */
    private static void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A message handed over by broadcast (one whose sending failed) is sent into its own chat; one for another chat is dropped. */
    @Test
    public void broadcastMessageIsSentIntoItsChat() {
        Conversation c = group(70003L);
        Conversation other = group(70004L);
        ChatMsgActivity chat = open(c.conversationId());
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = "retry";
        List<Long> me = java.util.Collections.singletonList(IMStore.me());
        // The current user is taken out of both groups before `sendTo`, so both sends fail. These
        // are the failed messages a broadcast hands back for resending.
        IMStore.get().removeMembers(other.conversationId(), me);
        IMStore.get().removeMembers(c.conversationId(), me);
        Message forOther = MessageBuilder.buildTextMessage(param);
        forOther.sendTo(other, null);
        Message mine = MessageBuilder.buildTextMessage(param);
        mine.sendTo(c, null);
        // Only the open chat gets the user back, so a resend into it can succeed.
        IMStore.get().addMembers(c.conversationId(), me);

        // The cast picks the Serializable overload of `putExtra`. The message belongs to the other
        // conversation, so the open chat adds no row.
        broadcast(new Intent("intent_action_send_message").putExtra("message", (java.io.Serializable) forOther));
        assertEquals(0, chat.coverView.getCount());

        // The message for the open conversation is sent again and becomes its single row, with the
        // text "retry".
        broadcast(new Intent("intent_action_send_message").putExtra("message", (java.io.Serializable) mine));
        assertEquals(1, chat.coverView.getCount());
        assertEquals("retry", row(chat, 0));
    }

    /** A chat hidden from the list is one the user is still in: a message handed to it is sent. */
    @Test
    public void hiddenChatStillSendsAHandedMessage() {
        Conversation c = group(70009L);
        ChatMsgActivity chat = open(c.conversationId());
        List<Long> me = java.util.Collections.singletonList(IMStore.me());
        IMStore.get().removeMembers(c.conversationId(), me);
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = "still here";
        Message mine = MessageBuilder.buildTextMessage(param);
        mine.sendTo(c, null);
        IMStore.get().addMembers(c.conversationId(), me);
        ((ConversationImpl) c).setStatus(Conversation.ConversationStatus.HIDE);

        broadcast(new Intent("intent_action_send_message").putExtra("message", (java.io.Serializable) mine));
        assertEquals("still here", row(chat, 0));
    }

    /** An @ of a group role puts "@role " at the cursor of the chat's input; a role without a name puts nothing. */
    @Test
    public void atBroadcastInsertsTheRole() {
        Conversation c = group(70005L);
        ChatMsgActivity chat = open(c.conversationId());
        chat.inputView.setText("hi ");
        // The cursor sits at offset 3, right after "hi ", which is where an inserted mention must
        // land.
        chat.inputView.setSelection(3);

        // A role whose name is empty inserts nothing, so the text stays "hi ".
        broadcast(new Intent("com.workapp.msg.at").putExtra("group_role", new CustomGroupRole(5L, "")));
        assertEquals("hi ", chat.inputView.getText().toString());

        // Role 5 named "teachers" inserts "@teachers " at offset 3, giving "hi @teachers ". The
        // activity also records id 5 with that name in its @-role map.
        broadcast(new Intent("com.workapp.msg.at").putExtra("group_role", new CustomGroupRole(5L, "teachers")));
        assertEquals("hi @teachers ", chat.inputView.getText().toString());
        assertEquals("teachers", ChatMsgActivity.fetchAtRoleMap(chat).get(5L));
    }

    /** The multi-select screenshot draws the chat into a picture; with the feature point closed only its message shows. */
    @Test
    public void screenshotBroadcastDrawsTheChat() {
        Conversation c = group(70006L);
        ChatMsgActivity chat = open(c.conversationId());
        chat.inputView.setText("one");
        ((Button) chat.findViewById(ViewIds.chat_msg_send)).performClick();

        broadcast(new Intent("intent_action_multiselect_screenshot"));
        // With the feature on by default, the screenshot broadcast writes a non-empty picture file
        // that the activity exposes.
        assertTrue(chat.lastScreenshot.length() > 0);

        // The file is deleted and the field reset to null, so the next assertion can tell whether
        // a new screenshot was made.
        chat.lastScreenshot.delete();
        chat.lastScreenshot = null;
        // Setting the switch to "false" closes the feature, and the second key supplies the text
        // the toast must show instead of a screenshot.
        GaeaConfigInterface.getInstance().putConfigValue("realm", "im_is_multi_select_screenshot_enable", "false");
        GaeaConfigInterface.getInstance().putConfigValue("realm", "im_is_multi_select_screenshot_enable_message", "closed by your org");
        broadcast(new Intent("intent_action_multiselect_screenshot"));
        assertNull(chat.lastScreenshot);
        assertEquals("closed by your org", ShadowToast.getTextOfLatestToast());
    }

    /** A chat told to open at an older message loads back to it and marks the words to find in it; an anchor the chat lacks shows why. */
    @Test
    public void chatOpensAtTheAnchorMessage() {
        Conversation c = group(70007L);
        IMStore store = IMStore.get();
        ConversationImpl impl = store.conversation(c.conversationId());
        long anchorId = 0;
        // Stores 30 messages from the other member. Only index 2 holds the searched word, and its
        // message id becomes the anchor.
        for (int i = 0; i < 30; i++) {
            MessageImpl m = store.storeMessage(impl, new MessageImpl(new MessageContent.TextContent(i == 2 ? "find the needle here" : "m" + i), 70007L));
            anchorId = i == 2 ? m.messageId() : anchorId;
        }
        // The anchor id and the words to highlight are handed to the chat as local extras on the
        // conversation, before it opens.
        impl.putLocalExtra("anchorMessageId", String.valueOf(anchorId));
        impl.putLocalExtra("custom_anchor_role_tips", "needle");

        ChatMsgActivity chat = open(c.conversationId());
        // Advances the looper by 500 ms so that delayed loading and scrolling toward the anchor
        // have run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        // All 30 messages are loaded, the anchor is item 2 (oldest first), and the list's first
        // visible position is 2.
        assertEquals(30, chat.coverView.getCount());
        assertEquals(anchorId, chat.coverView.getItemId(2));
        assertEquals(2, chat.chatListView.getFirstVisiblePosition());
        TextView content = chat.chatListView.getChildViewAt(2).findViewById(android.R.id.text1);
        // Exactly one background-colour span in the anchor row's text marks "needle".
        assertEquals(1, ((android.text.Spanned) content.getText()).getSpans(0, content.length(), android.text.style.BackgroundColorSpan.class).length);

        // An id that matches no stored message makes the chat show a toast naming the id and the
        // conversation.
        impl.putLocalExtra("anchorMessageId", "12345");
        open(c.conversationId());
        assertEquals("no message 12345 in " + c.conversationId(), ShadowToast.getTextOfLatestToast());
    }
}
