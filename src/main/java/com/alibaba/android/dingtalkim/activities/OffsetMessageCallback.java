/*
 * Receives the result of fetching an offset message and jumps the list to it. The jump's listener
 * is a MessageLoadCallback built from this callback and the message. When no message comes back,
 * it clears the loading-offset flag and reloads from the start with initLoadMessage(0L, 0L, true,
 * 0L). On failure it logs and clears the same flag. A destroyed activity or a null
 * gestureContainer makes success do nothing, leaving the flag as it was.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ChatMessageList;
import unnamed.ImLogger;

public class OffsetMessageCallback implements Callback<Message> {
    private static transient IpChange $ipChange;
    public final ChatMsgActivity activity;
    public final int position;

    public OffsetMessageCallback(ChatMsgActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onProgress(Message message, int i) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-1078487296")) {
            ipChange2.ipc$dispatch("-1078487296", new Object[]{this, message, i});
        }
    }

    @Override
    public void onSuccess(Message message) {
        IpChange ipChange2 = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange2, "1786566311")) {
            ChatMessageList dataList;
            if (!(this.activity.isDestroyed() || (dataList = this.activity.gestureContainer) == null)) {
                if (message != null) {
                    // The loading-offset flag is left set on this path. Only the null-message and
                    // exception paths clear it here.
                    dataList.jumpToMessage(message, new MessageLoadCallback(this, message), true, "jump");
                } else {
                    ImLogger.debug(ChatMsgActivity.getTag(), "anchor message not exist, refresh");
                    ChatMsgActivity.setLoadingOffsetMessage(this.activity, false);
                    // All four arguments passed to initLoadMessage match the full reload that
                    // AnchorMessageCallback uses when its anchor is missing.
                    this.activity.initLoadMessage(0L, 0L, true, 0L);
                }
            }
        } else {
            ipChange2.ipc$dispatch("1786566311", new Object[]{this, message});
        }
    }

    @Override
    public void onException(String errorCode, String reason) {
        IpChange ipChange2 = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange2, "-1999166573")) {
            ImLogger.warn(ChatMsgActivity.getTag(), "getOffsetMessage exp, code = ", errorCode, ", reason = ", reason);
            // Unlike AnchorMessageCallback, a failure here is only logged, and no error is shown
            // to the user.
            ChatMsgActivity.setLoadingOffsetMessage(this.activity, false);
            return;
        }
        ipChange2.ipc$dispatch("-1999166573", new Object[]{this, errorCode, reason});
    }
}
