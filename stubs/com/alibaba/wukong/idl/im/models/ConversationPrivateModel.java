// Stand-in for the Wukong IM SDK's IDL model ConversationPrivateModel: one user's private settings of a conversation (top sort, hidden, notifications off).
package com.alibaba.wukong.idl.im.models;

import java.io.Serializable;

public class ConversationPrivateModel implements Serializable {
    public String conversationId;
    public Long sort;
    public Boolean hide;
    public Integer notificationOff;
}
