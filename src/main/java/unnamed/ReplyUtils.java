package unnamed;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/**
 * Replies: the message a reply answers, and whom.
 */
public final class ReplyUtils {
    private ReplyUtils() {
    }

    /** What message replies to; null for a message that is no reply. */
    public static MessageContent.ReplyInfo getReplyData(Message message) {
        if (message == null || !(message.messageContent() instanceof MessageContent.ReplyMessageContent)) {
            return null;
        }
        MessageContent.ReplyMessageContent reply = (MessageContent.ReplyMessageContent) message.messageContent();
        return new MessageContent.ReplyInfo(reply.getSourceMessage(), reply.getSourceNick());
    }
}
