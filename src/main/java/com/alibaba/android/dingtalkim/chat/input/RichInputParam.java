package com.alibaba.android.dingtalkim.chat.input;

import com.alibaba.android.dingtalkim.richtext.RichTextActionType;

/** Why the rich input opens (to re-edit a message: the message's id and chat). */
public class RichInputParam {
    public RichTextActionType actionType;
    public long mid;
    public String msgCid;

    public RichTextActionType getActionType() {
        return actionType;
    }

    public long getMid() {
        return mid;
    }

    public String getMsgCid() {
        return msgCid;
    }
}
