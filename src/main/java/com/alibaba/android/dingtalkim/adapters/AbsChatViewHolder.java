/*
 * Binds a message to a two-line row, with text1 for the words and text2 for the sender. The holder
 * keeps the row's state between binds: the bound message id and any rich text view added for it.
 * Each bind first removes the previous rich view and then may add a new one, so a reused row never
 * holds two. highlightKeyword and bindReplyInfo work on what the last bind set, so they must run
 * after it.
 */
package com.alibaba.android.dingtalkim.adapters;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalkbase.widgets.richtext.RichTextView;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import unnamed.GroupMemberHelper;
import unnamed.StringRes4;
import unnamed.MessageRichTextCallback;

/**
 * One row of the chat: the message's text and who sent it. The row view carries it as its tag.
 */
public class AbsChatViewHolder {
    private final View row;
    private final TextView content;
    private final TextView sender;
    /**
     * Generated once when the class loads and shared by every holder's rich view. The sender's
     * BELOW rule points at this id.
     */
    private static final int RICH_VIEW_ID = View.generateViewId();
    private long messageId;
    private RichTextView richView;

    public AbsChatViewHolder(View row) {
        this.row = row;
        content = row.findViewById(android.R.id.text1);
        sender = row.findViewById(android.R.id.text2);
        row.setTag(this);
    }

    public void bind(Message message) {
        messageId = message.messageId();
        MessageContent c = message.messageContent();
        // The rich view has to exist before the text choice below, because that choice reads it.
        bindRichText(message, c instanceof MessageContent.RichTextMessageContent || c instanceof MessageContent.RobotMarkdownContent);
        // The words are picked in this order: text content, then the rich view's text, then the
        // voice string with the message's "duration" extension for audio, and otherwise an empty
        // string. A markdown message, for example, puts the rich view's text into the hidden
        // text1.
        content.setText(c instanceof MessageContent.TextContent ? ((MessageContent.TextContent) c).text()
                : richView != null ? richView.getText()
                : c != null && c.type() == MessageContent.TYPE_AUDIO ? content.getContext().getString(StringRes4.dt_im_voice_row, message.extension("duration")) : "");
        sender.setText(GroupMemberHelper.displayName(message.conversation() == null ? null : message.conversation().conversationId(), message.senderId()));
    }

    /**
     * A rich text (or robot markdown) message is drawn by its rich text view in the words' place,
     * its callback taking the taps on its links, @s and images; other messages show their words.
     */
    private void bindRichText(Message message, boolean rich) {
        // The row must be a ViewGroup for this cast, and sender's params are cast to
        // RelativeLayout.LayoutParams after this block.
        ViewGroup group = (ViewGroup) row;
        if (richView != null) {
            group.removeView(richView);
            richView = null;
        }
        content.setVisibility(rich ? View.GONE : View.VISIBLE);
        if (rich) {
            // own is true when the current user sent the message. The rich view is laid out for
            // the full screen width in pixels.
            boolean own = message.senderId() == UserEngineInterface.getInterfaceImpl().getCurrentUid();
            richView = new MessageRichTextCallback(message, row.getContext(), own)
                    .createRichTextView(row.getResources().getDisplayMetrics().widthPixels);
            richView.setId(RICH_VIEW_ID);
            richView.setTextColor(content.getTextColors());
            // After this block, sender's BELOW rule is set to the rich view's id or back to text1,
            // so the sender stays under the words.
            group.addView(richView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((RelativeLayout.LayoutParams) sender.getLayoutParams()).addRule(RelativeLayout.BELOW, rich ? RICH_VIEW_ID : android.R.id.text1);
    }

    public RichTextView getRichView() {
        return richView;
    }

    /** Blinks the row, to show it is the one jumped to. */
    public void blink() {
        // Opacity goes from 1 to 0.3 in 300 ms. A repeat count of 3 with REVERSE gives four runs:
        // out, in, out, in, ending opaque.
        AlphaAnimation blink = new AlphaAnimation(1f, 0.3f);
        blink.setDuration(300L);
        blink.setRepeatCount(3);
        blink.setRepeatMode(Animation.REVERSE);
        row.startAnimation(blink);
    }

    /** Marks each place keyword stands in the message's text. */
    public void highlightKeyword(String keyword) {
        TextView content = richView != null ? richView : this.content;
        SpannableString text = new SpannableString(content.getText());
        String plain = text.toString();
        // Searching starts again after each match, so matches never overlap. For example, "aa" in
        // "aaa" marks only characters 0 to 2. An empty keyword makes no span.
        for (int i = plain.indexOf(keyword); i >= 0 && !keyword.isEmpty(); i = plain.indexOf(keyword, i + keyword.length())) {
            text.setSpan(new BackgroundColorSpan(0xFFFFE58F), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        content.setText(text);
    }

    /** Shows whom the message answers, under it. */
    public void bindReplyInfo(MessageContent.ReplyInfo reply) {
        // Appends to the sender line that bind set. A second call appends the arrow again.
        if (reply != null && reply.getSourceNick() != null) {
            sender.setText(sender.getText() + " \u21a9 " + reply.getSourceNick());
        }
    }

    public long getMessageId() {
        return messageId;
    }
}
