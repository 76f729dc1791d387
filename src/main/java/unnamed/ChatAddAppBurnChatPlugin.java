package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.android.dingtalkim.IChatMsgView;

import java.util.Collections;
import java.util.List;

/**
 * The "+" panel's provider of the burn-after-reading entry (config id "im_chat_add_app_burn_chat",
 * which the single chats' app list names): one BurnChatPlugin for the chat.
 */
@RegisterPlugin("im_chat_add_app_burn_chat")
public class ChatAddAppBurnChatPlugin extends ChatPluginProvider {

    @Override
    public List<ChatPluginBase> createPlugins(@NonNull Activity activity, @NonNull IChatMsgView chatMsgView) {
        return Collections.singletonList(new BurnChatPlugin(activity, chatMsgView));
    }
}
