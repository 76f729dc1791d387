package unnamed;

import android.app.Activity;

import com.alibaba.android.dingtalkbase.widgets.views.richinput.RichInputPanel;
import com.alibaba.android.dingtalkim.imtools.reply.MarkdownReplyInfo;
import com.alibaba.wukong.im.Message;

/** A reply begun in a chat's rich input: the quoted message, its quote and sender, shown in the panel. */
public class MessageReplyInfo extends MarkdownReplyInfo {
    public final CharSequence quoteText;
    public final String senderNick;

    public MessageReplyInfo(Activity activity, Message message, CharSequence quoteText, String senderNick, RichInputPanel panel) {
        this.message = message;
        this.quoteText = quoteText;
        this.senderNick = senderNick;
        panel.setQuoteText(quoteText);
    }
}
