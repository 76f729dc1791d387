package com.alibaba.android.dingtalkim.adapters;

import android.view.View;
import android.widget.TextView;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/**
 * One row of the chat: the message's text and who sent it. The row view carries it as its tag.
 */
public class AbsChatViewHolder {
    private final TextView content;
    private final TextView sender;
    private long messageId;

    public AbsChatViewHolder(View row) {
        content = row.findViewById(android.R.id.text1);
        sender = row.findViewById(android.R.id.text2);
        row.setTag(this);
    }

    public void bind(Message message) {
        messageId = message.messageId();
        MessageContent c = message.messageContent();
        content.setText(c instanceof MessageContent.TextContent ? ((MessageContent.TextContent) c).text() : "");
        sender.setText(String.valueOf(message.senderId()));
    }

    public long getMessageId() {
        return messageId;
    }
}
