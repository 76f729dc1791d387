package unnamed;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/**
 * The reply a row shows when the chat jumped to it from one of its replies (replyMsgId): what the
 * message itself answers, if anything.
 */
public final class ReplyInfoFactory {
    public static final ReplyInfoFactory INSTANCE = new ReplyInfoFactory();

    private ReplyInfoFactory() {
    }

    public MessageContent.ReplyInfo create(Message message, long replyMsgId, MessageContent.ReplyInfo replyData) {
        ImLogger.debug("ReplyInfoFactory", "jumped to ", message.messageId(), " from reply ", replyMsgId);
        return replyData;
    }
}
