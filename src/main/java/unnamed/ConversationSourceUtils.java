package unnamed;

import com.alibaba.wukong.im.Conversation;

/**
 * Where something sent into a chat goes, as the statistics name it: a single or a group chat.
 */
public final class ConversationSourceUtils {
    private ConversationSourceUtils() {
    }

    public static String getSource(Conversation conversation) {
        if (conversation == null) {
            return "unknown";
        }
        return conversation.isGroupChat() ? "group" : "single";
    }
}
