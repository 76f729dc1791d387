package com.alibaba.android.dingtalkim.session.longclickmenu;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;

import unnamed.AppContextHolder;
import unnamed.ImLogger;
import unnamed.R;
import unnamed.SessionMenuItem;
import unnamed.SimpleCallback;

/**
 * Turns the pressed conversation's notifications off (do not disturb) or on again, then tells the
 * lists ("action_disturb_conv_switch_change").
 */
@RegisterPlugin("im_session_menu_conv_mute")
public class ConvMuteMenuItem extends SessionMenuItem {

    @Override
    public CharSequence getTitle() {
        Conversation c = getConversation();
        return AppContextHolder.getInstance().getContext().getString(c != null && !c.isNotificationEnabled() ? R.string.session_menu_unmute : R.string.session_menu_mute);
    }

    @Override
    public int getGroup() {
        return 2;
    }

    @Override
    public void perform(Activity activity) {
        Conversation c = getConversation();
        if (c == null) {
            return;
        }
        c.updateNotification(!c.isNotificationEnabled(), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext()).sendBroadcast(new Intent("action_disturb_conv_switch_change"));
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.logError("SessionMenu", "updateNotification failed ", code, reason);
            }
        });
    }
}
