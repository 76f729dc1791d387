package com.alibaba.android.dingtalkim.session.longclickmenu;

import android.app.Activity;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;

import unnamed.AppContextHolder;
import unnamed.ImLogger;
import unnamed.R;
import unnamed.SessionMenuItem;
import unnamed.SimpleCallback;

/** Pins the pressed conversation atop the list, or takes a pinned one off the top. */
@RegisterPlugin("im_session_menu_stick_on_top")
public class StickOnTopMenuItem extends SessionMenuItem {

    @Override
    public CharSequence getTitle() {
        Conversation c = getConversation();
        return AppContextHolder.getInstance().getContext().getString(c != null && c.getTop() > 0 ? R.string.session_menu_cancel_top : R.string.session_menu_stick_on_top);
    }

    @Override
    public void perform(Activity activity) {
        Conversation c = getConversation();
        if (c == null) {
            return;
        }
        c.stayOnTop(c.getTop() <= 0, new SimpleCallback<Long>() {
            @Override
            public void onSuccess(Long sort) {
                ImLogger.log("SessionMenu", "stayOnTop ", c.conversationId(), " sort=", sort);
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.logError("SessionMenu", "stayOnTop failed ", code, reason);
            }
        });
    }
}
