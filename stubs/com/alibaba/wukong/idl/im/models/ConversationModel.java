// Stand-in for the Wukong IM SDK's IDL model ConversationModel: a conversation as the IM server sends it.
package com.alibaba.wukong.idl.im.models;

import java.io.Serializable;

public class ConversationModel implements Serializable {
    public String conversationId;
    public String title;
    public String icon;
    public Integer type;
    public Long ownerId;
    public Long lastModify;
    public java.util.Map<String, String> extension;
}
