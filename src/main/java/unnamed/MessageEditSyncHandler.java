/*
 * Turns sync entries of type 1039 into edited-message events. Each matching MessageModel is
 * rebuilt as a MessageImpl using the cached conversation for its conversation id and the current
 * user id. It is then passed to MessageEditDispatcher with source "sync". Null entries and entries
 * of other types are skipped.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncData;

import java.util.List;

public class MessageEditSyncHandler extends BaseSyncHandler {
    @Override
    public void handleSyncData(List<SyncData> list, @Nullable SyncAck syncAck) {
        for (SyncData syncData : list) {
            if (syncData == null || syncData.type != getSyncType()) {
                continue;
            }
            MessageModel messageModel = (MessageModel) syncData.model;
            String conversationId = messageModel.baseMessage.conversationId;
            ConversationImpl queryByCid = IMContext.getInstance().getConversationCache().queryByCid(conversationId);
            MessageImpl message = MessageBuilder.fromModel(messageModel, AuthService.getInstance().getCurrentUserId(), queryByCid);
            MessageEditDispatcher.INSTANCE.onMessageEdited(message, "sync");
        }
        // Acknowledged once after the loop, including when no entry matched; an exception thrown
        // while building a message leaves the batch unacknowledged.
        SyncAckUtil.ack(syncAck);
    }

    public MessageEditSyncHandler() {
        // The type given to the base constructor is the same 1039 that getSyncType returns and the
        // loop filters on.
        super("im.msg.edit", 1039);
    }

    @Override
    public int getSyncType() {
        return 1039;
    }
}
