package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;

/**
 * The Alipay transfer entry of a one-to-one chat's "+" panel: money goes to the other person. The
 * wallet's transfer page is not in this slice, so a tap is only logged.
 */
public class AlipayTransferChatApp extends ChatAppEntry {

    public AlipayTransferChatApp(Activity activity, @NonNull IChatMsgView chatMsgView) {
        super(activity, chatMsgView, ConversationPlusConfig.EntryType.AlipayTransfer);
        initEntry(DrawableIds.chat_plus_alipay_transfer, ChatModelIds.alipay_transfer, false);
    }

    @Override
    public boolean shouldShow() {
        return ConversationUtils.isOneToOneChat(chatMsgView.getConversation());
    }

    @Override
    public void onClick(View view) {
        ImLogger.debug("AlipayTransferChatApp", "transfer page not in this build, peer: "
                + ConversationUtils.getPeerUid(chatMsgView.getConversation()));
    }
}
