// Stand-in for the Wukong IM SDK's GroupIconObject: a group's icon after an update.
package com.alibaba.wukong.im;

import java.io.Serializable;

public class GroupIconObject implements Serializable {
    public String conversationId;
    public Conversation.GroupIconType iconType;
    public String groupIcon;

    public GroupIconObject(String conversationId, Conversation.GroupIconType iconType, String icon) {
        this.conversationId = conversationId;
        this.iconType = iconType;
        this.groupIcon = icon;
    }
}
