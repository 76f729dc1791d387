package com.alibaba.android.dingtalkim.session.longclickmenu;

import android.app.Activity;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;

import unnamed.AppContextHolder;
import unnamed.R;
import unnamed.SessionMenuItem;

/** Marks the pressed conversation read while it has unread messages, and unread otherwise. */
@RegisterPlugin("im_session_menu_mark_unread")
public class MarkReadMenuItem extends SessionMenuItem {

    @Override
    public boolean isVisible() {
        return getConversation() != null;
    }

    @Override
    public CharSequence getTitle() {
        Conversation c = getConversation();
        return AppContextHolder.getInstance().getContext().getString(
                c != null && c.unreadMessageCount() > 0 ? R.string.session_menu_mark_read : R.string.session_menu_mark_unread);
    }

    @Override
    public void perform(Activity activity) {
        Conversation c = getConversation();
        if (c == null) {
            return;
        }
        if (c.unreadMessageCount() > 0) {
            c.resetUnreadCount();
        } else {
            c.markUnread();
        }
    }
}
