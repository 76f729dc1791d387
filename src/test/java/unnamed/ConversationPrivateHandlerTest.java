/*
 * Tests that a pushed private-settings model changes the matching local conversation and is
 * acknowledged. The group helper creates a real conversation through the IM service, and the first
 * test hands a model for it to ConversationPrivateHandler.handle. That test checks the pin order,
 * the hidden status, the notification flag, a notifier event and one successful acknowledgement.
 * The second test passes an id no conversation has, then null, and expects exactly one successful
 * acknowledgement over both calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.idl.im.models.ConversationPrivateModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A pushed private setting (top, hide, notifications) is applied to the local conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationPrivateHandlerTest {

    /**
     * Counts only successful acknowledgements, so a failed ack leaves count unchanged and the
     * tests cannot tell it apart from no ack at all.
     */
    static class Acks implements ReceiverMessageHandler.AckCallback {
        int count;

        @Override
        public void onAck(boolean success, String reason) {
            if (success) {
                count++;
            }
        }
    }

    private static Conversation group() {
        // A one-element array lets the anonymous callback hand the conversation back; the method
        // returns null unless onSuccess ran before createConversation returned.
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "private settings", null, Conversation.TYPE_GROUP, 50001L);
        return out[0];
    }

    @Test
    public void pushedSettingsAreAppliedAndAcked() {
        Conversation c = group();
        List<String> hidden = new ArrayList<>();
        // Records every conversation id the notifier reports, so the test can check that hiding
        // the conversation announced it.
        IMContext.getInstance().getConversationNotifier().addListener(hidden::add);
        ConversationPrivateModel model = new ConversationPrivateModel();
        model.conversationId = c.conversationId();
        model.sort = 12L;
        model.hide = true;
        model.notificationOff = 1;
        Acks acks = new Acks();

        ConversationPrivateHandler.handle(acks, model);

        assertEquals(12L, c.getTop());
        assertEquals(Conversation.ConversationStatus.HIDE, c.status());
        assertFalse(c.isNotificationEnabled());
        assertTrue(hidden.contains(c.conversationId()));
        assertEquals(1, acks.count);
    }

    @Test
    public void anUnknownConversationIsOnlyAcked() {
        ConversationPrivateModel model = new ConversationPrivateModel();
        model.conversationId = "not-here";
        model.sort = 3L;
        Acks acks = new Acks();

        ConversationPrivateHandler.handle(acks, model);
        // A null model adds no successful ack, so the single count comes from the unknown-id call
        // alone.
        ConversationPrivateHandler.handle(acks, null);

        assertEquals(1, acks.count);
    }
}
