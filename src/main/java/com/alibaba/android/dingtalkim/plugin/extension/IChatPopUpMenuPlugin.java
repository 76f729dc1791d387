package com.alibaba.android.dingtalkim.plugin.extension;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

/** Decides which items of a message's pop-up menu a chat shows; a scene's group may register its own. */
public interface IChatPopUpMenuPlugin {

    /** An item of the pop-up menu. */
    class MenuItem {
        public final int id;

        public MenuItem(int id) {
            this.id = id;
        }
    }

    boolean canShowMenuItem(Conversation conversation, Message message, MenuItem item);
}
