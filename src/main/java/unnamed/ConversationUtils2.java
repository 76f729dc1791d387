package unnamed;

import com.alibaba.wukong.im.Conversation;

/**
 * What kind of conversation one is.
 */
public final class ConversationUtils2 {
    private ConversationUtils2() {
    }

    public static boolean isGroupConversation(Conversation conversation) {
        return conversation != null && conversation.isGroupChat();
    }
}
