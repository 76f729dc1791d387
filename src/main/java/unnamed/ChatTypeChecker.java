package unnamed;

import com.alibaba.wukong.im.Conversation;

/**
 * Which chats a "finish chat" broadcast closes: any chat shown, not one still opening.
 */
public final class ChatTypeChecker {
    private ChatTypeChecker() {
    }

    public static boolean isSingleChat(Conversation conversation) {
        return conversation != null && conversation.isSingleChat();
    }

    public static boolean canFinish(Conversation conversation) {
        return conversation != null;
    }
}
