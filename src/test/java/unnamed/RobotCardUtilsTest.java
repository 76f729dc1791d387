/*
 * Checks two parts of the robot-card code under Robolectric: building a card model from a string
 * map, and logging an exposure for a card picture bound to a message. The test sends two messages
 * into an in-memory group chat and binds one image view to each. It then retags one view before
 * the main looper runs, and counts the log entries written under one tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RobotCardUtilsTest {

    /**
     * Sends the new text message into the chat and returns that same object, so the exposure
     * binding and the view tag can refer to it.
     */
    private static Message say(Conversation chat, String text) {
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = text;
        Message message = MessageBuilder.buildTextMessage(param);
        message.sendTo(chat, null);
        return message;
    }

    /**
     * A robot card is read from its message's map, and its picture, once shown for that message,
     * is recorded as seen in the chat; a picture rebound to another message before it shows is not.
     */
    @Test
    public void parsesCardAndRecordsItsExposure() {
        Map<String, String> map = new HashMap<>();
        map.put("title", "Daily report");
        map.put("actionUrl", "https://example.com/report");
        RobotCardModel card = RobotCardUtils.parseCard(map);
        assertEquals("Daily report", card.title);
        assertEquals("https://example.com/report", card.actionUrl);
        // The map has no image key, so the parsed card leaves its image null.
        assertNull(card.image);

        Conversation chat = IMStore.get().createConversation(Conversation.TYPE_GROUP, "bots", null, Collections.singletonList(73001L));
        Message shown = say(chat, "card");
        Message rebound = say(chat, "other card");
        ImageView picture = new ImageView(RuntimeEnvironment.getApplication());
        ImageView reused = new ImageView(RuntimeEnvironment.getApplication());
        RobotCardUtils.bindExposure(picture, shown);
        RobotCardUtils.bindExposure(reused, rebound);
        // Retagging the second view with the first message before the looper runs means that view
        // no longer shows the message it was bound to, so its exposure must not be logged.
        reused.setTag(shown);
        // Runs the queued main-thread work where the exposure checks happen; nothing would be
        // logged before this step.
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("UT");
        // Exactly one entry, from the view that still carries the message it was bound to.
        assertEquals(1, hits.size());
        assertTrue(hits.get(0).msg.contains("Expose-RobotMsgCard"));
        assertTrue(hits.get(0).msg.contains("a2o5v.12290095.RobotMsgCard"));
        assertTrue(hits.get(0).msg.contains(chat.conversationId()));
    }
}
