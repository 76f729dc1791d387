package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;

/** An entry of the chat's "+" panel that a chat app plugin gives. */
public abstract class ChatAppEntry extends ChatPluginBase {

    protected ChatAppEntry(Activity activity, @NonNull IChatMsgView chatMsgView, ConversationPlusConfig.EntryType entryType) {
        super(activity, chatMsgView, entryType);
    }
}
