/*
 * Handles the message list's load events while it loads around an anchor message, acting on the
 * activity that LoadToAnchorCallback holds. When loading starts, it sets the input mode from the
 * unread count and clears that count. It then copies the anchor values from the conversation's
 * local extras into the activity. A data change scrolls the list to the reported position, and a
 * completed load may refresh the anchor's row.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkim.adapters.ChatItemAdapter;
import com.alibaba.android.dingtalkim.chatlist.OnDataChangeListener;
import com.alibaba.android.dingtalkim.imtools.ChatMsgListView;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.Map;

import unnamed.DisplayUtils2;
import unnamed.ImLogger;

/**
 * Follows one jumpToMessage call for a single anchor message. The cancel, change and error paths
 * all turn voice mode off.
 */
public class AnchorDataListener implements OnDataChangeListener {
    /**
     * Gives access to the activity and to messageOffset; the handlers that use the activity read
     * it from here without a null check.
     */
    public final LoadToAnchorCallback callback;
    /**
     * The message whose row onLoadComplete refreshes.
     */
    public final Message anchorMessage;

    public AnchorDataListener(LoadToAnchorCallback callback, Message message) {
        this.callback = callback;
        this.anchorMessage = message;
    }

    /**
     * Nothing has to happen before a change.
     */
    @Override
    public void beforeDataChange(int mode, Object data) {
    }

    @Override
    public void onCancel(int mode, Object data) {
        ChatMsgActivity.setVoiceMode(this.callback.activity, false);
    }

    @Override
    public void onDataChange(int mode, int position, Object data) {
        ChatMsgListView messageListView = this.callback.activity.messageListView;
        // When the list view is absent, the scroll is skipped, but voice mode is still turned off
        // below.
        if (messageListView != null) {
            messageListView.scrollTo(position, 0, false, true);
        }
        ChatMsgActivity.setVoiceMode(this.callback.activity, false);
    }

    @Override
    public void onLoadComplete(int mode, Object data, boolean hasMore) {
        // The anchor row is refreshed only when the offset is 10 or more.
        if (this.callback.messageOffset > 9) {
            ChatItemAdapter chatAdapter = this.callback.activity.chatAdapter;
            // For example, an offset of 12 with no adapter yet does not refresh anything.
            if (chatAdapter != null) {
                chatAdapter.refreshMessage(this.anchorMessage);
            }
        }
    }

    @Override
    public void onLoadError(int mode, String code, String reason, Object data) {
        ImLogger.error(ChatMsgActivity.getClassTag(), "initLoadMessage mode = ", mode, ", code = ", code, ", reason = ", reason);
        // The dialog shows the loader's code and reason.
        DisplayUtils2.showDialog(code, reason);
        ChatMsgActivity.setVoiceMode(this.callback.activity, false);
    }

    @Override
    public void onLoadStart(int mode, Object data) {
        ChatMsgActivity activity = this.callback.activity;
        Conversation conversation = activity.conversation;
        // Without a conversation, this handler does nothing: the unread count, input mode and
        // anchor values keep their earlier state.
        if (conversation != null) {
            // The input mode is taken from the unread count before resetUnreadCount(). Swapping
            // these two calls would always pass 0.
            ChatMsgActivity.setInputMode(activity, conversation.unreadMessageCount());
            this.callback.activity.conversation.resetUnreadCount();
            Map<String, String> localExtras = this.callback.activity.conversation.localExtras();
            // When the extras are null, the anchor type, id and tips from before are kept and
            // applyConversationExtras is not called.
            if (localExtras != null) {
                // Keys missing from the local extras give null anchor values.
                ChatMsgActivity.setAnchorType(this.callback.activity, localExtras.get("anchorType"));
                ChatMsgActivity.setAnchorMessageId(this.callback.activity, localExtras.get("anchorMessageId"));
                ChatMsgActivity.setCustomAnchorRoleTips(this.callback.activity, localExtras.get("custom_anchor_role_tips"));
                ChatMsgActivity currentActivity = this.callback.activity;
                // This runs after the three anchor setters, and only when local extras exist.
                ChatMsgActivity.applyConversationExtras(currentActivity, currentActivity.conversation);
            }
        }
    }
}
