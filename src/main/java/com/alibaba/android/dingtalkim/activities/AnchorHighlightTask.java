/*
 * Runs on the message list shortly after AnchorDataChangeListener scrolls to the anchor row, and
 * marks that row if it still shows the anchor message. It checks that the activity is alive, the
 * list exists and the child view's tag is a holder with the same message id. It then blinks the
 * row, highlights the title text as a keyword and binds reply info built from the callback extras.
 * Whenever the list exists, preloading is re-enabled and the at-bottom flag cleared, even when the
 * row does not match.
 */
package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.dingtalkim.adapters.AbsChatViewHolder;
import com.alibaba.android.dingtalkim.imtools.ChatMsgListView;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ImLogger;
import unnamed.NumberUtils;
import unnamed.ReplyInfoFactory;
import unnamed.ReplyUtils;

public class AnchorHighlightTask implements Runnable {
    private static transient IpChange $ipChange;
    public final AnchorDataChangeListener listener;
    /**
     * The row index reported by onDataChange. The view at this index may hold a different message
     * by the time the task runs, so the id check below guards every row effect.
     */
    public final int position;

    public AnchorHighlightTask(AnchorDataChangeListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "-1353660769")) {
            ImLogger.debug(ChatMsgActivity.getTag(), "anchor blink");
            if (!this.listener.callback.activity.isDestroyed()) {
                ChatMsgListView listView = this.listener.callback.activity.messageList;
                if (listView != null) {
                    AbsChatViewHolder viewHolder;
                    View v = listView.getChildViewAt(this.position);
                    // A null view, a missing tag or a different message id skips all row effects,
                    // but not the reset that follows.
                    if (!(v == null || (viewHolder = (AbsChatViewHolder) v.getTag()) == null || viewHolder.getMessageId() != this.listener.anchorMessage.messageId())) {
                        viewHolder.blink();
                        // The keyword highlight and its debug log happen only when getTitleText
                        // returns a non-empty string.
                        if (!TextUtils.isEmpty(ChatMsgActivity.getTitleText(this.listener.callback.activity))) {
                            viewHolder.highlightKeyword(ChatMsgActivity.getTitleText(this.listener.callback.activity));
                            ImLogger.debug("", StringUtils.concat("highLightContent:mAnchorMessageKeyword=", ChatMsgActivity.getTitleText(this.listener.callback.activity), "，mid=", Long.valueOf(this.listener.anchorMessage.messageId())));
                        }
                        // Reply info is bound only when extras exist. replyMsgId is read from them
                        // as a string and turned into a long by NumberUtils.parseLong.
                        if (this.listener.callback.extras != null) {
                            viewHolder.bindReplyInfo(ReplyInfoFactory.INSTANCE.create(this.listener.anchorMessage, NumberUtils.parseLong((String) this.listener.callback.extras.get("replyMsgId")), ReplyUtils.getReplyData(this.listener.anchorMessage)));
                        }
                    }
                    // This reset runs whenever the list is non-null, whether or not a row was
                    // marked.
                    this.listener.callback.activity.messageList.setPreLoadEnabled(true);
                    ChatMsgActivity.setAtBottom(this.listener.callback.activity, false);
                }
            }
        } else {
            ipChange.ipc$dispatch("-1353660769", new Object[]{this});
        }
    }
}
