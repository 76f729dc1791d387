package com.alibaba.android.dingtalkim.session.longclickmenu;

import android.app.Activity;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;

import unnamed.AppContextHolder;
import unnamed.R;
import unnamed.SessionMenuItem;

/**
 * Marks the pressed conversation read; shown while it has unread messages (the IM stand-in keeps
 * no way to mark a read one unread).
 */
@RegisterPlugin("im_session_menu_mark_unread")
public class MarkReadMenuItem extends SessionMenuItem {

    @Override
    public boolean isVisible() {
        Conversation c = getConversation();
        return c != null && c.unreadMessageCount() > 0;
    }

    @Override
    public CharSequence getTitle() {
        return AppContextHolder.getInstance().getContext().getString(R.string.session_menu_mark_read);
    }

    @Override
    public void perform(Activity activity) {
        Conversation c = getConversation();
        if (c != null) {
            c.resetUnreadCount();
        }
    }
}
