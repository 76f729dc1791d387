/*
 * Applies a pushed private-settings model for one conversation to the local conversation cache,
 * then acknowledges the push. A conversation that is missing from the cache, or is a parent entry,
 * is fetched from the conversation service instead. Otherwise its top sort value, hidden state and
 * notification setting are each updated only where the value changes or is requested.
 */
package unnamed;

import com.alibaba.wukong.idl.im.models.ConversationPrivateModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

public class ConversationPrivateHandler {

    public static void handle(final ReceiverMessageHandler.AckCallback ackCallback, ConversationPrivateModel convPri) {
        if (convPri == null) {
            return;
        }
        LogTrace log = null;
        try {
            log= Logger.begin("[TAG] ConvPri");
            log.info("[Push] Recv conv pri cid=" +  convPri.conversationId);
            final String conversationId = convPri.conversationId;
            final ConversationImpl conv = IMContext.getInstance().getConversationCache().queryByCid(conversationId);
            if (ConversationImpl.isAbsentOrParent(conv)) {
                //会话不存在，拉一下会话
                IMEngine.getIMService(ConversationService.class).getConversation(null, conversationId);
            } else {
                long sort = BoxUtils.toLong(convPri.sort);
                // Only a notificationOff of exactly 1 disables notifications, and the result is
                // applied below only when the field is non-null.
                boolean enabled = BoxUtils.toInt(convPri.notificationOff) != 1;
                if (sort != conv.getTop()) {
                    IMContext.getInstance().getConversationCache().updateTop(conversationId, sort);
                }
                // A false or null hide never unhides a conversation, and the notifier fires only
                // when the cache's hide call returns true.
                if (null!=convPri.hide && true==convPri.hide) {
                    if (conv.status() == Conversation.ConversationStatus.NORMAL
                            && IMContext.getInstance().getConversationCache().hideConversations(conversationId)) {
                        IMContext.getInstance().getConversationNotifier().notifyHidden(conversationId);
                    }
                }
                if (null!=convPri.notificationOff && enabled != conv.isNotificationEnabled()) {
                    IMContext.getInstance().getConversationCache().updateNotification(conversationId, enabled);
                }
            }
            // This sits inside the try, so an exception above skips the ack, while the log trace
            // is still ended in finally.
            AckHelper.ack(ackCallback);
        } finally {
            Logger.end(log);
        }
    }
}
