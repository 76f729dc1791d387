/*
 * Reacts to the list's load events while it jumps to an anchor message. AnchorMessageCallback
 * creates one listener per found message and hands it to jumpToMessage or jumpToMessageSmooth.
 * When loading starts, the listener copies unread and anchor details from the current
 * conversation's local extras into the activity. When the data changes, it scrolls to the anchor
 * row and schedules AnchorHighlightTask. When loading is cancelled or fails, it re-enables
 * preloading and clears the at-bottom flag. All state is reached through callback.activity, so the
 * listener keeps no list state of its own.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkim.chatlist.OnDataChangeListener;
import com.alibaba.wukong.im.Message;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.ImLogger;

public class AnchorDataChangeListener implements OnDataChangeListener {
    private static transient IpChange $ipChange;
    /**
     * The message being jumped to. AnchorHighlightTask compares its messageId with the view
     * holder's to confirm that the row on screen is the anchor.
     */
    public final Message anchorMessage;
    /**
     * The owner that created this listener. Every handler with local work reads its activity,
     * onDataChange also reads its position, and the highlight task reads its extras.
     */
    public final AnchorMessageCallback callback;

    public AnchorDataChangeListener(AnchorMessageCallback anchorMessageCallback, Message message) {
        this.callback = anchorMessageCallback;
        this.anchorMessage = message;
    }

    @Override
    public void beforeDataChange(int mode, Object tag) {
        // Each handler first asks AndroidInstantRuntime.support whether a replacement exists for
        // its method id. If one does, the arguments are boxed into an Object array and passed to
        // ipc$dispatch instead of running the local body. Here the local body does nothing.
        IpChange ipChange2 = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange2, "1038173803")) {
            return;
        }
        ipChange2.ipc$dispatch("1038173803", new Object[]{this, Integer.valueOf(mode), tag});
    }

    @Override
    public void onDataChange(int mode, int position, Object tag) {
        IpChange ipChange2 = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange2, "-1570169584")) {
            // position is both the row scrolled to and the row the highlight task looks up later.
            // Nothing is scrolled or scheduled when messageList is null.
            if (this.callback.activity.messageList != null) {
                ImLogger.error(ChatMsgActivity.getTag(), "anchor position:", Integer.valueOf(position));
                // The row comes from the data change, while callback.position comes from whoever
                // built AnchorMessageCallback. Both are passed to scrollToMessage together.
                this.callback.activity.messageList.scrollToMessage(position, this.callback.position, false, true);
                // The 300 ms delay lets the scroll settle before the task looks up the child view
                // at this row. The task itself checks whether the activity has been destroyed in
                // the meantime.
                this.callback.activity.messageList.postDelayed(new AnchorHighlightTask(this, position), 300L);
                return;
            }
            return;
        }
        ipChange2.ipc$dispatch("-1570169584", new Object[]{this, Integer.valueOf(mode), Integer.valueOf(position), tag});
    }

    @Override
    public void onLoadComplete(int mode, Object tag, boolean hasMore) {
        IpChange ipChange2 = $ipChange;
        // Load completion needs no local work. The preload and at-bottom reset happens in
        // AnchorHighlightTask once the scroll has run.
        if (!AndroidInstantRuntime.support(ipChange2, "-1730631868")) {
            return;
        }
        ipChange2.ipc$dispatch("-1730631868", new Object[]{this, Integer.valueOf(mode), tag, Boolean.valueOf(hasMore)});
    }

    @Override
    public void onLoadStart(int mode, Object tag) {
        IpChange ipChange2 = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange2, "-514055681")) {
            Map<String, String> extras;
            // With no current conversation, nothing is read or reset.
            if (this.callback.activity.currentConversation != null) {
                // The unread count is read before the next line calls resetUnreadCount, so
                // setUnsentCount receives the count that was pending before the reset.
                ChatMsgActivity.setUnsentCount(this.callback.activity, this.callback.activity.currentConversation.unreadMessageCount());
                this.callback.activity.currentConversation.resetUnreadCount();
                extras = this.callback.activity.currentConversation.localExtras();
                // A null extras map skips all three setters and handleConversationChange. A map
                // that lacks a key passes null for that value to its setter.
                if (extras != null) {
                    ChatMsgActivity.setNotice(this.callback.activity, extras.get("anchorType"));
                    ChatMsgActivity.setPendingMention(this.callback.activity, extras.get("anchorMessageId"));
                    ChatMsgActivity.setCurrentSearchText(this.callback.activity, extras.get("custom_anchor_role_tips"));
                    ChatMsgActivity chatMsgActivity = this.callback.activity;
                    ChatMsgActivity.handleConversationChange(chatMsgActivity, chatMsgActivity.currentConversation);
                }
            }
        } else {
            ipChange2.ipc$dispatch("-514055681", new Object[]{this, Integer.valueOf(mode), tag});
        }
    }

    @Override
    public void onCancel(int mode, Object tag) {
        IpChange ipChange2 = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange2, "-1029309749")) {
            // A cancelled load turns preloading back on and clears the at-bottom flag.
            this.callback.activity.messageList.setPreLoadEnabled(true);
            ChatMsgActivity.setAtBottom(this.callback.activity, false);
        } else {
            ipChange2.ipc$dispatch("-1029309749", new Object[]{this, Integer.valueOf(mode), tag});
        }
    }

    @Override
    public void onLoadError(int mode, String code, String reason, Object tag) {
        IpChange ipChange2 = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange2, "1439643321")) {
            // Unlike onCancel, an error is also shown to the user. Preloading is turned back
            // on.
            ImLogger.error(ChatMsgActivity.getTag(), "loadToAnchorImpl mode = ", Integer.valueOf(mode), ", code = ", code, ", reason = ", reason);
            // showError receives the raw code and reason reported by the load, the same values
            // that were just logged.
            ActivityUtils.showError(code, reason);
            this.callback.activity.messageList.setPreLoadEnabled(true);
            ChatMsgActivity.setAtBottom(this.callback.activity, false);
            return;
        }
        ipChange2.ipc$dispatch("1439643321", new Object[]{this, Integer.valueOf(mode), code, reason, tag});
    }
}
