package unnamed;

import com.alibaba.wukong.im.Conversation;

/**
 * Whether messages of a conversation can be replied to: while the user is still in it.
 */
public final class MessageReplyHelper {
    private MessageReplyHelper() {
    }

    public static boolean isReplyable(Conversation conversation) {
        return conversation != null && conversation.status() == Conversation.ConversationStatus.NORMAL;
    }
}
