/*
 * Following the lookup of the message at messageOffset, a found message is handed to the
 * activity's message list with reason "jump" and an AnchorDataListener made from this callback. A
 * failure or a null message calls setVoiceMode with false, and a null message also makes the
 * anchor messages load again.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;

import unnamed.ChatMessageList;
import unnamed.ImLogger;

/**
 * Receives the message found at messageOffset and jumps the list to it.
 */
public class LoadToAnchorCallback implements Callback<Message> {
    public final ChatMsgActivity activity;
    public final int messageOffset;

    public LoadToAnchorCallback(ChatMsgActivity activity, int messageOffset) {
        this.activity = activity;
        this.messageOffset = messageOffset;
    }

    @Override
    public void onException(String code, String reason) {
        // A failed lookup is only logged and calls setVoiceMode with false. The list is not moved.
        ImLogger.error(ChatMsgActivity.getClassTag(), "getOffsetMessage exp, code = ", code, ", reason = ", reason);
        ChatMsgActivity.setVoiceMode(this.activity, false);
    }

    @Override
    public void onProgress(Message message, int progress) {
    }

    @Override
    public void onSuccess(Message message) {
        // A destroyed activity or a missing message list drops the result.
        if (this.activity.isDestroyed()) {
            return;
        }
        ChatMessageList chatMessageList = this.activity.messageList;
        if (chatMessageList == null) {
            return;
        }
        if (message != null) {
            chatMessageList.jumpToMessage(message, new AnchorDataListener(this, message), true, "jump");
        } else {
            // A null result is not treated as an error. It is logged as a warning, then handled as
            // on failure, and then loadAnchorMessages runs.
            ImLogger.warn(ChatMsgActivity.getClassTag(), "anchor message not exist, refresh");
            ChatMsgActivity.setVoiceMode(this.activity, false);
            this.activity.loadAnchorMessages(0L, 0L, true, 0L);
        }
    }
}
