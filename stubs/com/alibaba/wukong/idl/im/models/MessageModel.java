// Stand-in for the Wukong IM SDK's IDL model MessageModel: a message as the IM server sends it in sync and push data.
package com.alibaba.wukong.idl.im.models;

import java.io.Serializable;

public class MessageModel implements Serializable {
    public BaseMessageModel baseMessage;
    public Integer recallStatus;
}
