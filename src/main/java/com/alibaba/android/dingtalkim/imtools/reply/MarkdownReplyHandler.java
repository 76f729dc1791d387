package com.alibaba.android.dingtalkim.imtools.reply;

/** Shows a reply's quote in the rich input. */
public class MarkdownReplyHandler {
    public final MarkdownReplyInfo replyInfo;

    public MarkdownReplyHandler(MarkdownReplyInfo replyInfo) {
        this.replyInfo = replyInfo;
    }
}
