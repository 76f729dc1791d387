// Stand-in for the Wukong IM SDK's ConversationChangeListener: told by the ConversationService
// when stored conversations change (pin, unread count, notification setting).
package com.alibaba.wukong.im;

import java.util.List;

public abstract class ConversationChangeListener {
    public void onTopChanged(List<Conversation> list) {
    }

    public void onUnreadCountChanged(List<Conversation> list) {
    }

    public void onNotificationChanged(List<Conversation> list) {
    }
}
