/*
 * Builds the quote line shown for a reply from the quoted message's text content.
 */
package com.alibaba.android.dingtalkim.imtools.reply;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/** The quote a reply shows: "nick: " and the quoted message's text. */
public final class MarkdownReplyUtils {
    private MarkdownReplyUtils() {
    }

    public static CharSequence getQuoteText(Context context, Message message, String senderNick, boolean appendSenderNickToDesc) {
        MessageContent content = message == null ? null : message.messageContent();
        // Only text content yields text; any other content, or a null message, gives "", so the
        // quote can be just "nick: ".
        String text = content instanceof MessageContent.TextContent ? ((MessageContent.TextContent) content).text() : "";
        // For example, nick "Ann", text "hi" and the flag set give "Ann: hi"; an empty nick or a
        // false flag gives "hi".
        return appendSenderNickToDesc && !TextUtils.isEmpty(senderNick) ? senderNick + ": " + text : text;
    }
}
