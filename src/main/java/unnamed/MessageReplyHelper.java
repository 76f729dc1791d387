package unnamed;

import java.util.Map;

import com.alibaba.wukong.im.Conversation;

/**
 * Whether messages of a conversation can be replied to: while the user is still in it.
 */
public final class MessageReplyHelper {
    private MessageReplyHelper() {
    }

    public static boolean isReplyable(Conversation conversation) {
        return new ConversationFilter().accept(conversation);
    }

    /** The most characters a rich text message may hold. */
    private static final int MAX_LENGTH = 5000;

    /** @-mentions are for group chats the user is still in. */
    public static boolean supportsAt(Conversation conversation) {
        return isReplyable(conversation) && conversation.type() == Conversation.TYPE_GROUP;
    }

    public static int maxLength() {
        return MAX_LENGTH;
    }

    /** Puts into out the mentioned people (uid to name) whose "@name" the text still holds. */
    public static void fillAtUids(String text, Map<Long, String> mentioned, Map<Long, String> out) {
        fillAt(text, mentioned, out);
    }

    /** The text as sent, putting into out the people typed as "@name" (uid to name) it still holds. */
    public static String applyManualAtModels(String text, Map<Long, String> mentioned, Map<Long, String> out) {
        fillAt(text, mentioned, out);
        return text;
    }

    static void fillAt(String text, Map<Long, String> mentioned, Map<Long, String> out) {
        if (text == null || mentioned == null) {
            return;
        }
        for (Map.Entry<Long, String> e : mentioned.entrySet()) {
            if (text.contains("@" + e.getValue())) {
                out.put(e.getKey(), e.getValue());
            }
        }
    }
}
