// Stand-in for the Wukong IM SDK's MessageBuilder: makes messages from text the user wrote or
// from the IM server's message models.
package com.alibaba.wukong.im.message;

import com.alibaba.wukong.im.Message;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.idl.im.models.BaseMessageModel;
import com.alibaba.wukong.idl.im.models.MessageModel;

import java.util.Map;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static MessageImpl buildTextMessage(MessageBuilderParam param) {
        if (param == null || param.text == null) {
            throw new IllegalArgumentException("a text message needs text");
        }
        MessageImpl m = new MessageImpl(new MessageContent.TextContent(param.text), IMStore.me());
        m.setAtOpenIds(param.atOpenIds == null ? null : new java.util.ArrayList<>(param.atOpenIds.keySet()));
        if (param.extension != null) {
            for (Map.Entry<String, String> e : param.extension.entrySet()) {
                m.putExtension(e.getKey(), e.getValue());
            }
        }
        return m;
    }

    /** A rich text message: the model's JSON (desc is what the sender sees it as). */
    public static MessageImpl buildRichTextMessage(String desc, String payloadV2, Message replyTo, String replyNick) {
        MessageContent.ReplyInfo reply = replyTo == null ? null : new MessageContent.ReplyInfo(replyTo, replyNick);
        return new MessageImpl(new MessageContent.RichTextMessageContent(payloadV2, reply), IMStore.me());
    }

    /** A file message of the file at url, size bytes, named fileName. */
    public static MessageImpl buildFileMessage(String url, long size, String fileName) {
        return new MessageImpl(new MessageContent.FileContent(url, size, fileName, null), IMStore.me());
    }

    /** A message the server sent; null when the model carries none. */
    public static MessageImpl fromModel(MessageModel model, long currentUid, Conversation conversation) {
        if (model == null || model.baseMessage == null) {
            return null;
        }
        BaseMessageModel b = model.baseMessage;
        long sender = b.openIdEx == null ? currentUid : b.openIdEx;
        MessageImpl m = new MessageImpl(new MessageContent.TextContent(b.text), sender);
        m.assign(b.messageId == null ? 0L : b.messageId, conversation, b.createdAt == null ? 0L : b.createdAt);
        if (b.extension != null) {
            for (Map.Entry<String, String> e : b.extension.entrySet()) {
                m.putExtension(e.getKey(), e.getValue());
            }
        }
        if (model.recallStatus != null) {
            m.setRecallStatus(model.recallStatus);
        }
        return m;
    }
}
