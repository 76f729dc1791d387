/*
 * Small checks on a message's content type, used to tell plain rich text, rich text that quotes a
 * reply, and reply messages apart.
 */
package unnamed;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/** What kind of message a message is, as the rich input edits it. */
public final class RichTextHelperUtils {
    private RichTextHelperUtils() {
    }

    public static boolean isRichTextMessage(Message message) {
        return message != null && message.messageContent() instanceof MessageContent.RichTextMessageContent;
    }

    public static boolean isReplyRichText(Message message) {
        // This is a rich-text message with reply info. It is distinct from isReplyMessage, which
        // checks for ReplyMessageContent.
        return isRichTextMessage(message) && ((MessageContent.RichTextMessageContent) message.messageContent()).getReplyInfo() != null;
    }

    public static boolean isReplyMessage(Message message) {
        return message != null && message.messageContent() instanceof MessageContent.ReplyMessageContent;
    }

    public static Message getSourceMessage(Message message) {
        // Null for any message that is not a reply, including null.
        return isReplyMessage(message) ? ((MessageContent.ReplyMessageContent) message.messageContent()).getSourceMessage() : null;
    }

    /** The message's data-loss-prevention status (extension "dlpStatus"); 0 when none is set. */
    public static int getDlpStatus(Message message) {
        // The message must not be null, and its content must have an extension map. For example,
        // an extension value of "2" gives 2.
        String status = message.messageContent().extension().get("dlpStatus");
        return status == null ? 0 : (int) NumberUtils.toLong(status);
    }
}
