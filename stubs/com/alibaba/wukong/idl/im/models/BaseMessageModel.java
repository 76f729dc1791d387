// Stand-in for the Wukong IM SDK's IDL model BaseMessageModel: the server's core record of one message.
package com.alibaba.wukong.idl.im.models;

import java.io.Serializable;

public class BaseMessageModel implements Serializable {
    public Long messageId;
    public String conversationId;
    public Long openIdEx;
    public Long createdAt;
    public Integer type;
    public String text;
    public java.util.Map<String, String> extension;
}
