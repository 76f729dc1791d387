/*
 * Adds a burn chat entry to the chat plus panel. It is shown only when the conversation supports
 * burn chat and a switch allows it. A click records that the entry was used and switches the chat
 * view into burn chat mode.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;

public class BurnChatPlugin extends ChatPluginBase {

    public BurnChatPlugin(Activity hostActivity, @NonNull IChatMsgView chatView) {
        super(hostActivity, chatView, ConversationPlusConfig.EntryType.BurnChat);
        int resId = chatView.getBurnChatImgResource();
        this.initEntry(resId, ChatModelIds.safe_chat_model, false);
    }

    @Override
    public boolean shouldShow() {
        // With the whitelist gate on, the IMInterface setting decides; otherwise the local hidden
        // flag decides. In both cases a plugin, when one is present, can still hide the button
        // through needShowBaseButton(8).
        if (ImFeatureGate.isBurnChatForWhiteEnabled()) {
            if (ConversationKind.supportsBurnChat(this.chatMsgView.getConversation()) && IMInterface.getInstance().isBurnChatEnabled()) {
                return this.chatPlugin == null || this.chatPlugin.needShowBaseButton(8);
            }
        } else if (ConversationKind.supportsBurnChat(this.chatMsgView.getConversation()) && !ChatConfig.isBurnChatHidden()) {
            return this.chatPlugin == null || this.chatPlugin.needShowBaseButton(8);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Records under pre_key_chat_burn_clicked that the entry has been used.
        PreferenceUtils.putBoolean(this.activity, "pre_key_chat_burn_clicked", true);
        this.chatMsgView.setupAppsAddButton();
        this.chatMsgView.toBurnChat("plus_boss");
    }
}
