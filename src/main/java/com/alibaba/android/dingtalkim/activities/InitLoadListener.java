/*
 * Handles the callbacks from one message load run by an InitLoadTask, and keeps the message to
 * locate afterwards. At load start, the unread count and the anchor extras of the current
 * conversation are copied onto the activity before the unread count is reset. A data change
 * scrolls the list, and completion locates the stored message when the task's count is above 9. A
 * cancel, a data change or an error clears the activity's loading flag, but completion does not.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkim.chatlist.OnDataChangeListener;
import com.alibaba.android.dingtalkim.imtools.ChatMsgListView;
import com.alibaba.wukong.im.Message;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Map;

import unnamed.ImLogger;
import unnamed.ActivityUtils;

public class InitLoadListener implements OnDataChangeListener {
    private static transient IpChange $ipChange;
    /**
     * The message handed to locateMessage once loading completes.
     */
    public final Message position;
    /**
     * Supplies the activity whose state is changed and the count that decides whether to locate.
     */
    public final InitLoadTask task;

    public InitLoadListener(InitLoadTask initLoadTask, Message message) {
        this.task = initLoadTask;
        this.position = message;
    }

    @Override
    public void beforeDataChange(int mode, Object tag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1486870442")) {
            ipChange.ipc$dispatch("1486870442", new Object[]{this, Integer.valueOf(mode), tag});
        }
    }

    @Override
    public void onCancel(int mode, Object tag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1540176650")) {
            ipChange.ipc$dispatch("1540176650", new Object[]{this, Integer.valueOf(mode), tag});
            return;
        }
        // A cancelled load only clears the loading flag.
        ChatMsgActivity.setLoadingMessages(this.task.activity, false);
    }

    @Override
    public void onDataChange(int mode, int position, Object tag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1263217713")) {
            ipChange.ipc$dispatch("1263217713", new Object[]{this, Integer.valueOf(mode), Integer.valueOf(position), tag});
            return;
        }
        ChatMsgListView chatMsgListView = this.task.activity.chatListView;
        if (chatMsgListView != null) {
            // Scrolls to position before clearing the loading flag. A null list
            // view skips only the scroll.
            chatMsgListView.scrollTo(position, 0, false, true);
        }
        ChatMsgActivity.setLoadingMessages(this.task.activity, false);
    }

    @Override
    public void onLoadComplete(int mode, Object tag, boolean hasMore) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1854705115")) {
            ipChange.ipc$dispatch("-1854705115", new Object[]{this, Integer.valueOf(mode), tag, Boolean.valueOf(hasMore)});
            return;
        }
        // The message is located only when count is above 9 and a cover view exists; for example,
        // 10 locates and 9 does not. hasMore is not read, and the loading flag stays as it is.
        if (this.task.count > 9 && this.task.activity.coverView != null) {
            this.task.activity.coverView.locateMessage(this.position);
        }
    }

    @Override
    public void onLoadError(int mode, String code, String reason, Object tag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "996031898")) {
            ipChange.ipc$dispatch("996031898", new Object[]{this, Integer.valueOf(mode), code, reason, tag});
            return;
        }
        // The mode, code and reason are logged, the code and reason are shown as an error toast,
        // and the loading flag is cleared.
        ImLogger.logError(ChatMsgActivity.getTag(), "initLoadMessage mode = ", Integer.valueOf(mode), ", code = ", code, ", reason = ", reason);
        ActivityUtils.showErrorToast(code, reason);
        ChatMsgActivity.setLoadingMessages(this.task.activity, false);
    }

    @Override
    public void onLoadStart(int mode, Object tag) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2146859680")) {
            ipChange.ipc$dispatch("-2146859680", new Object[]{this, Integer.valueOf(mode), tag});
        } else if (this.task.activity.currentConversation != null) {
            // The unread count is read before resetUnreadCount, so the value stored is the count
            // from before the reset.
            ChatMsgActivity.setUnsentCount(this.task.activity, this.task.activity.currentConversation.unreadMessageCount());
            this.task.activity.currentConversation.resetUnreadCount();
            Map<String, String> localExtras = this.task.activity.currentConversation.localExtras();
            // A null extras map skips the anchor type, anchor message id, role tips and the
            // conversation-change handling.
            if (localExtras != null) {
                ChatMsgActivity.setNotice(this.task.activity, localExtras.get("anchorType"));
                ChatMsgActivity.setPendingMention(this.task.activity, localExtras.get("anchorMessageId"));
                ChatMsgActivity.setCurrentSearchText(this.task.activity, localExtras.get("custom_anchor_role_tips"));
                ChatMsgActivity.handleConversationChange(this.task.activity, this.task.activity.currentConversation);
            }
        }
    }
}
