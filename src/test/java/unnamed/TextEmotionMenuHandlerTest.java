/*
 * Creates a group chat with one text message in the IM store, then runs the menu handler twice.
 * The first item carries a TextEmotionObject and the second is a plain config item. After the main
 * looper drains, the chat's recent messages show what the handler sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.dingtalkim.topic.object.TextEmotionObject;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextEmotionMenuHandlerTest {

    /**
     * Picking "send again" on a text emotion's menu sends the emotion into the message's chat; a
     * menu item that carries no emotion sends nothing.
     */
    @Test
    public void resendsTheEmotionIntoTheChat() {
        Context context = RuntimeEnvironment.getApplication();
        Conversation chat = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(72001L));
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = "nice";
        Message said = MessageBuilder.buildTextMessage(param);
        // This original text message is one of the two messages expected at the end.
        said.sendTo(chat, null);
        TextEmotionObject emotion = new TextEmotionObject();
        emotion.emotionId = "e7";
        emotion.content = "wow";
        emotion.backgroundId = "b2";

        new TextEmotionMenuHandler().handle(context, chat, said, 1L, null, new EmotionMessageContent(1, 0, "Send again", emotion));
        // A ConfigItemBase with a null payload carries no emotion, so this call adds no message.
        new TextEmotionMenuHandler().handle(context, chat, said, 2L, null, new ConfigItemBase(2, 0, "Copy", null, false, 0));
        // Idling the main looper after both calls lets any posted send finish before the store is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Message> messages = IMStore.get().previous(chat.conversationId(), null, false, 10);
        // Two messages: the original "nice" and one resend. The Copy item added none.
        assertEquals(2, messages.size());
        // The resend is found by its text_emotion_id extension, which holds e7, and its text
        // content is the emotion's content, "wow".
        Message sent = messages.stream().filter(m -> "e7".equals(m.extension("text_emotion_id"))).findFirst().get();
        assertEquals("wow", ((MessageContent.TextContent) sent.messageContent()).text());
    }
}
