package com.alibaba.android.dingtalkim.adapters;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import unnamed.StringRes4;
import unnamed.RichTextSource;

/**
 * One row of the chat: the message's text and who sent it. The row view carries it as its tag.
 */
public class AbsChatViewHolder {
    private final View row;
    private final TextView content;
    private final TextView sender;
    private long messageId;

    public AbsChatViewHolder(View row) {
        this.row = row;
        content = row.findViewById(android.R.id.text1);
        sender = row.findViewById(android.R.id.text2);
        row.setTag(this);
    }

    public void bind(Message message) {
        messageId = message.messageId();
        MessageContent c = message.messageContent();
        content.setText(c instanceof MessageContent.TextContent ? ((MessageContent.TextContent) c).text()
                : c instanceof MessageContent.RichTextMessageContent ? richTextWords((MessageContent.RichTextMessageContent) c)
                : c != null && c.type() == MessageContent.TYPE_AUDIO ? content.getContext().getString(StringRes4.dt_im_voice_row, message.extension("duration")) : "");
        sender.setText(String.valueOf(message.senderId()));
    }

    /** What a rich text message says, in plain words (its renderer is not in the build). */
    static String richTextWords(MessageContent.RichTextMessageContent c) {
        return new RichTextSource<>(null, c.getPayloadV2()).getDescription();
    }

    /** Blinks the row, to show it is the one jumped to. */
    public void blink() {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.3f);
        blink.setDuration(300L);
        blink.setRepeatCount(3);
        blink.setRepeatMode(Animation.REVERSE);
        row.startAnimation(blink);
    }

    /** Marks each place keyword stands in the message's text. */
    public void highlightKeyword(String keyword) {
        SpannableString text = new SpannableString(content.getText());
        String plain = text.toString();
        for (int i = plain.indexOf(keyword); i >= 0 && !keyword.isEmpty(); i = plain.indexOf(keyword, i + keyword.length())) {
            text.setSpan(new BackgroundColorSpan(0xFFFFE58F), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        content.setText(text);
    }

    /** Shows whom the message answers, under it. */
    public void bindReplyInfo(MessageContent.ReplyInfo reply) {
        if (reply != null && reply.getSourceNick() != null) {
            sender.setText(sender.getText() + " \u21a9 " + reply.getSourceNick());
        }
    }

    public long getMessageId() {
        return messageId;
    }
}
