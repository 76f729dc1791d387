/*
 * Exercises the sendCustomMessage link through the chat's link dispatcher against an in-memory
 * group chat. Each test stores a text message whose templateMessage extension holds templates
 * keyed by the current language. It then dispatches a link naming that message's id, a notify flag
 * and a query, and the callback's success flags are collected in order. The assertions read the
 * chat's latest message to see what, if anything, was sent or rewritten.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.dingtalkim.mdrender.scheme.MdUrlDispatcher;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A custom message's link sends one of its templates into the chat, through the chat's link dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class SendCustomMsgHandlerTest {

    /**
     * Link prefix that ends at the t_type parameter; each test appends the template kind and any
     * further parameters.
     */
    private static final String LINK = "dtmd://dingtalkclient/sendCustomMessage?t_type=";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConversationImpl chat = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(70002L));
    /**
     * Success flags passed to the dispatcher's callback, in call order.
     */
    private final List<Boolean> outcomes = new ArrayList<>();

    /**
     * The template text is keyed by the current language so the handler's lookup finds it. The
     * at-users map holds one numeric key and one non-numeric key, and the tests expect only the
     * numeric one to become a mention.
     */
    private MessageImpl store(MessageImpl message) {
        message.putExtension("templateMessage", "{\"templates\":[{\"" + DisplayUtils2.getCurrentLanguage()
                + "\":\"Hello Ann\"}],\"atUsers\":{\"70003\":\"Ann\",\"x\":\"?\"}}");
        return IMStore.get().storeMessage(chat, message);
    }

    /**
     * Returns whether the dispatcher took the link; the handler's own success reaches outcomes
     * through the callback.
     */
    private boolean tap(long messageId, boolean notify, String query) {
        return MdUrlDispatcher.dispatch(activity, chat, messageId, notify, LINK + query, (code, success) -> outcomes.add(success));
    }

    @Test
    public void templateOfAnotherOnesMessageIsSentAsNewText() {
        MessageImpl card = store(new MessageImpl(new MessageContent.TextContent("Say hello"), 70002L));
        // A local template on a message from another member is sent as a new message from the
        // current user.
        assertTrue(tap(card.messageId(), false, "local&s_type=random"));
        assertEquals(List.of(true), outcomes);
        Message sent = chat.latestMessage();
        assertEquals("Hello Ann", ((MessageContent.TextContent) sent.messageContent()).text());
        assertEquals(IMStore.me(), sent.senderId());
        assertEquals(70003L, sent.atStatusObjects().get(0).openId);
    }

    @Test
    public void ownTextIsRewrittenInPlaceWhenNoNotifyIsAsked() {
        // The message is the current user's own and notify is false, so the template replaces its
        // text and mentions instead of adding a message.
        MessageImpl mine = store(new MessageImpl(new MessageContent.TextContent("Say hello"), IMStore.me()));
        assertTrue(tap(mine.messageId(), false, "local"));
        // Still the same latest message, so nothing new was added.
        assertSame(mine, chat.latestMessage());
        assertEquals("Hello Ann", ((MessageContent.TextContent) mine.messageContent()).text());
        assertEquals(1, mine.atStatusObjects().size());
        assertEquals(70003L, mine.atStatusObjects().get(0).openId);
    }

    /** An rpc link gets from the IM server the template of the message that it names by id. */
    @Test
    public void rpcTemplateTheLinkNamesIsSent() {
        // Stored without the store helper because this case needs templates with ids; the link
        // asks for id 2.
        MessageImpl card = new MessageImpl(new MessageContent.TextContent("Say hello"), 70002L);
        String lang = DisplayUtils2.getCurrentLanguage();
        card.putExtension("templateMessage", "{\"templates\":[{\"id\":\"1\",\"" + lang + "\":\"Hi\"},{\"id\":\"2\",\"" + lang + "\":\"Hello\"}]}");
        IMStore.get().storeMessage(chat, card);
        assertTrue(tap(card.messageId(), true, "rpc&t_ids=2"));
        // The rpc reply is delivered on the main looper, so it has to run before the outcome and
        // the sent text can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), outcomes);
        assertEquals("Hello", ((MessageContent.TextContent) chat.latestMessage().messageContent()).text());
    }

    /** Sending every template, a template kind other than local, or a link no handler takes: nothing is sent. */
    @Test
    public void unsupportedRequestsFail() {
        // The return values of the first three taps are not checked, only the outcomes their
        // callbacks record.
        MessageImpl card = store(new MessageImpl(new MessageContent.TextContent("Say hello"), 70002L));
        tap(card.messageId(), true, "local&s_type=all");
        tap(card.messageId(), true, "rpc&t_ids=1,2");
        tap(card.messageId(), true, "other");
        // A path no handler claims makes dispatch itself return false, yet the callback still
        // records false.
        assertFalse(MdUrlDispatcher.dispatch(activity, chat, card.messageId(), true, "dtmd://dingtalkclient/unknown", (code, success) -> outcomes.add(success)));
        assertEquals(List.of(false, false, false, false), outcomes);
        // The card is still the latest message, so none of the four requests sent anything.
        assertSame(card, chat.latestMessage());
    }

    /** A link tapped where there is no chat is refused; it does not crash. */
    @Test
    public void linkWithoutAChatFails() {
        // Dispatch returns true because a handler takes the link, but that handler reports failure
        // when the chat is null.
        assertTrue(MdUrlDispatcher.dispatch(activity, null, 1L, false, LINK + "local", (code, success) -> outcomes.add(success)));
        assertEquals(List.of(false), outcomes);
    }
}
