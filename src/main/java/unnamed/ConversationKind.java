package unnamed;

import com.alibaba.wukong.im.Conversation;

/**
 * What kind of conversation one is.
 */
public final class ConversationKind {
    private ConversationKind() {
    }

    public static boolean isGroupConversation(Conversation conversation) {
        return conversation != null && conversation.isGroupChat();
    }

    /** Burn-after-reading chats are held with one other person, where the user's organisations permit secret chats. */
    public static boolean supportsBurnChat(Conversation conversation) {
        return conversation != null && conversation.isSingleChat() && BurnChatHelper.isRealmSupported();
    }
}
