package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;

import java.util.List;

/**
 * A plugin (registered under its "im_chat_add_app_..." id) that gives the chat's "+" panel its
 * entries for the chat a screen shows.
 */
public abstract class ChatPluginProvider {

    public abstract List<ChatPluginBase> createPlugins(@NonNull Activity activity, @NonNull IChatMsgView chatMsgView);
}
