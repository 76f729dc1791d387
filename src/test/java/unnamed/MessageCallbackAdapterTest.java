/*
 * Checks MessageCallbackAdapter, which lets a Callback<MessageImpl> stand where Message.sendTo
 * expects a callback for Message. A successful send passes the message on as a MessageImpl; a
 * failure passes the error code through. The tests create a group through ConversationService,
 * build a text message and send it. They then check the stored message against latestMessage, a
 * history listing and a lookup by id. Every callback here arrives before the call returns, since
 * the assertions follow with no looper idling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A message sent into a conversation through the IM service, answered through the adapter. */
@RunWith(RobolectricTestRunner.class)
public class MessageCallbackAdapterTest {

    /**
     * Records every success in order and only the last failure code; the reason is dropped.
     */
    static class Recorder<T> implements Callback<T> {
        final List<T> results = new ArrayList<>();
        String code;

        @Override public void onSuccess(T result) { results.add(result); }
        @Override public void onException(String code, String reason) { this.code = code; }
        @Override public void onProgress(T data, int progress) { }
    }

    private static Conversation newGroup() {
        Recorder<Conversation> created = new Recorder<>();
        IMEngine.getIMService(ConversationService.class)
                .createConversation(created, "project", null, Conversation.TYPE_GROUP, 20001L, 20002L);
        // get(0) only works because createConversation has already answered by the time it
        // returns.
        return created.results.get(0);
    }

    private static Message text(String s) {
        MessageBuilderParam p = new MessageBuilderParam();
        p.text = s;
        return MessageBuilder.buildTextMessage(p);
    }

    @Test
    public void sentMessageIsStoredAndHandedOnAsMessageImpl() {
        Conversation group = newGroup();
        Recorder<MessageImpl> sent = new Recorder<>();

        text("hello team").sendTo(group, new MessageCallbackAdapter<Message>(sent));

        assertEquals(1, sent.results.size());
        MessageImpl m = sent.results.get(0);
        // Storing the message gives it a positive id.
        assertTrue(m.messageId() > 0);
        assertEquals("hello team", ((MessageContent.TextContent) m.messageContent()).text());
        // The adapter hands on the stored instance itself, the same object the conversation
        // reports as its latest message.
        assertSame(m, group.latestMessage());

        Recorder<List<Message>> listed = new Recorder<>();
        group.listPreviousMessages(null, 10, listed);
        // With a single message in the group, the first listed entry must be the one just sent.
        assertEquals(m.messageId(), listed.results.get(0).get(0).messageId());

        Recorder<Conversation> found = new Recorder<>();
        IMEngine.getIMService(ConversationService.class).getConversation(found, group.conversationId());
        // Looking the group up by id returns the same instance, not a new one.
        assertSame(group, found.results.get(0));
    }

    @Test
    public void sendingToAnUnknownConversationPassesTheErrorThrough() {
        Recorder<MessageImpl> sent = new Recorder<>();
        // Built locally and never created through the service, so sending to it fails.
        Conversation stranger = new ConversationImpl("no-such-cid", Conversation.TYPE_GROUP, "x", null, 1L, 0L);

        text("lost").sendTo(stranger, new MessageCallbackAdapter<Message>(sent));

        // The service's "404" reaches the wrapped callback unchanged, and no result is recorded.
        assertEquals("404", sent.code);
        assertTrue(sent.results.isEmpty());
    }

}
