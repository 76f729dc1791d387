package unnamed;

import com.alibaba.wukong.im.Conversation;

/**
 * Accepts the conversations a message can still be written to: those the user is in (shown or
 * hidden), not ones quit, kicked out of, disbanded or offline.
 */
public class ConversationFilter {

    public boolean accept(Conversation conversation) {
        if (conversation == null) {
            return false;
        }
        Conversation.ConversationStatus status = conversation.status();
        return status == Conversation.ConversationStatus.NORMAL || status == Conversation.ConversationStatus.HIDE;
    }
}
