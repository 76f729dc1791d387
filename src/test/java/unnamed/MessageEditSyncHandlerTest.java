/*
 * Feeds JSON entries into SyncService on the "im.msg.edit" topic and checks that the handler
 * registered at start turns each one into a Message. That message is handed to
 * MessageEditDispatcher listeners with the source "sync". The listener is added before each test
 * and removed after, because the dispatcher is a shared instance. The first test checks the
 * decoded fields and the ack. The second opens a ChatMsgActivity on a stored message and checks
 * that its row text changes after the edit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An edit made on another device arrives on the "im.msg.edit" stream and reaches open chats,
 * through the handler the program registers at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageEditSyncHandlerTest {

    private final List<Message> edited = new ArrayList<>();
    private final List<String> sources = new ArrayList<>();
    /**
     * Records each message and its source in two lists whose indexes match.
     */
    private final MessageEditDispatcher.Listener listener = (message, source) -> {
        edited.add(message);
        sources.add(source);
    };

    @Before
    public void register() {
        MessageEditDispatcher.INSTANCE.addListener(listener);
    }

    @After
    public void unregister() {
        MessageEditDispatcher.INSTANCE.removeListener(listener);
    }

    private static Conversation group() {
        // One-element array so the anonymous callback can hand the conversation out; if
        // createConversation did not answer before returning, the helper would return null.
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "edits", null, Conversation.TYPE_GROUP, 30001L);
        return out[0];
    }

    @Test
    public void editedMessageReachesTheListenersAndIsAcked() {
        Conversation c = group();
        // The entry's fields map as the assertions show: messageId 77 is the id, openIdEx 30001
        // the sender, conversationId the created group, text the new content.
        String entry = "{\"baseMessage\":{\"messageId\":77,\"conversationId\":\"" + c.conversationId()
                + "\",\"openIdEx\":30001,\"createdAt\":1700000000000,\"text\":\"fixed typo\"}}";

        // deliver returns whether the entry was acknowledged.
        boolean acked = SyncService.getInstance().deliver(SyncType.SYNC_A, "im.msg.edit", 1039,
                Collections.singletonList(entry));

        assertTrue(acked);
        assertEquals(1, edited.size());
        Message m = edited.get(0);
        assertEquals(77L, m.messageId());
        assertEquals(30001L, m.senderId());
        // The conversation id resolves to the same instance the group helper created.
        assertSame(c, m.conversation());
        assertEquals("fixed typo", ((MessageContent.TextContent) m.messageContent()).text());
        assertEquals("sync", sources.get(0));
    }

    /** A chat that is open shows the edit in the message's row. */
    @Test
    public void anOpenChatShowsTheEdit() {
        Conversation c = group();
        // Stores a message with the old text so the edit targets an id the open chat already
        // shows.
        Message typo = IMStore.get().storeMessage(IMStore.get().conversation(c.conversationId()),
                new MessageImpl(new MessageContent.TextContent("fixd typo"), 30001L));
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatMsgActivity.class).putExtra("conversation_id", c.conversationId())).setup().get();
        // Lets the chat load and lay out its list before the edit arrives.
        ShadowLooper.idleMainLooper();

        // Uses the stored message's id; this entry has no createdAt and is still applied.
        SyncService.getInstance().deliver(SyncType.SYNC_A, "im.msg.edit", 1039, Collections.singletonList("{\"baseMessage\":{\"messageId\":"
                + typo.messageId() + ",\"conversationId\":\"" + c.conversationId() + "\",\"openIdEx\":30001,\"text\":\"fixed typo\"}}"));
        // The chat's update is posted to the main looper, so it runs only after this idle.
        ShadowLooper.idleMainLooper();

        // The only message sits in the list's first row, in its text1 view.
        TextView row = chat.chatListView.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("fixed typo", row.getText().toString());
    }
}
