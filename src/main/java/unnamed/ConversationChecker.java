package unnamed;

import com.alibaba.wukong.im.Conversation;

/**
 * Whether the user may still change a conversation.
 */
public final class ConversationChecker {
    private ConversationChecker() {
    }

    /**
     * True, with a tip, for a conversation the user has left, was removed from or that was
     * disbanded; its settings can no longer be changed.
     */
    public static boolean isOperationForbidden(Conversation conversation) {
        if (conversation == null || conversation.status() == Conversation.ConversationStatus.NORMAL
                || conversation.status() == Conversation.ConversationStatus.HIDE) {
            return false;
        }
        ActivityUtils.showToast(AppStrings.im_conversation_operation_forbidden);
        return true;
    }
}
