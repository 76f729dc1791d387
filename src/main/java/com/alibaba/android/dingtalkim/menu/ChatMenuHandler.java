package com.alibaba.android.dingtalkim.menu;

import android.content.Context;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import unnamed.ConfigItemBase;
import unnamed.MenuActionContext;

/**
 * Handles a chat menu item picked on a message.
 */
public interface ChatMenuHandler {
    void handle(Context context, Conversation conversation, Message message, long id, MenuActionContext menuActionContext, ConfigItemBase configItemBase);
}
