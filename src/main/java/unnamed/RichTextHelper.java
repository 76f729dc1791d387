/*
 * Keeps the rich-text contents of messages in a static map, keyed by conversation id and message
 * id, so they can be looked up later.
 */
package unnamed;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import java.util.HashMap;
import java.util.Map;

/** The rich texts of sent messages kept for re-editing, by chat and message id. */
public final class RichTextHelper {
    private RichTextHelper() {
    }

    /**
     * The key is cid + "/" + mid. For example, conversation "c1" with message 42 gives "c1/42".
     */
    private static final Map<String, MessageContent.RichTextMessageContent> SENT = new HashMap<>();

    public static void keep(Message message) {
        // Other content types are not stored. Keeping the same message again replaces its entry.
        if (message != null && message.messageContent() instanceof MessageContent.RichTextMessageContent) {
            SENT.put(message.conversation().conversationId() + "/" + message.messageId(), (MessageContent.RichTextMessageContent) message.messageContent());
        }
    }

    public static MessageContent.RichTextMessageContent getRichText(String cid, long mid) {
        // Returns null when nothing was kept under that key.
        return SENT.get(cid + "/" + mid);
    }
}
