package com.alibaba.android.dingtalkim.plugin.impl.def;

import com.alibaba.android.dingtalkim.plugin.extension.IChatPopUpMenuPlugin;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

/** The default pop-up menu: every item shows for a message; only a scene's own plugin narrows it. */
public class ChatPopUpMenuPlugin implements IChatPopUpMenuPlugin {

    @Override
    public boolean canShowMenuItem(Conversation conversation, Message message, MenuItem item) {
        return message != null && item != null;
    }
}
