// Stand-in for the Wukong IM SDK's GroupNickObject: a user's nickname inside one group.
package com.alibaba.wukong.im;

import java.io.Serializable;

public class GroupNickObject implements Serializable {
    private final String conversationId;
    private final long openId;
    private final String groupNick;

    public GroupNickObject(String conversationId, long openId, String groupNick) {
        this.conversationId = conversationId;
        this.openId = openId;
        this.groupNick = groupNick;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getOpenId() {
        return openId;
    }

    public String getGroupNick() {
        return groupNick;
    }
}
