package com.alibaba.android.dingtalkim.imtools.reply;

import com.alibaba.wukong.im.Message;

/** The message the rich input replies to, and what shows it in the input. */
public class MarkdownReplyInfo {
    public Message message;
    public MarkdownReplyHandler handler;

    public Message getMessage() {
        return message;
    }

    public MarkdownReplyHandler getHandler() {
        return handler;
    }

    public void setHandler(MarkdownReplyHandler handler) {
        this.handler = handler;
    }
}
