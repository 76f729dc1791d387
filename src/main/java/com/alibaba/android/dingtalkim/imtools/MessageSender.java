package com.alibaba.android.dingtalkim.imtools;

import android.text.TextUtils;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import unnamed.ActivityUtils;
import unnamed.ImLogger;

/**
 * Sends the messages of one chat through the IM service; a message sent is handed to the host,
 * a failure shows its reason.
 */
public class MessageSender {
    public interface Host {
        void onMessageSent(Message message);
    }

    private final Conversation conversation;
    private final Host host;

    public MessageSender(Conversation conversation, Host host) {
        this.conversation = conversation;
        this.host = host;
    }

    /** Sends text as a text message; blank text sends nothing and answers false. */
    public boolean sendText(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.getTrimmedLength(text) == 0) {
            return false;
        }
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = text;
        sendMessage(MessageBuilder.buildTextMessage(param));
        return true;
    }

    public void sendMessage(Message message) {
        message.sendTo(conversation, new Callback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                host.onMessageSent(sent);
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.logError("MessageSender", "send failed, cid:", conversation.conversationId(), ", code:", code, ", reason:", reason);
                ActivityUtils.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(Message data, int progress) {
            }
        });
    }
}
