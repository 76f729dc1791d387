/*
 * Plugin provider registered under im_chat_add_app_video_conf that gives each chat screen one
 * VideoConfChatPlugin bound to its activity and message view.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import java.util.Collections;
import java.util.List;

@RegisterPlugin("im_chat_add_app_video_conf")
public class ChatAddAppVideoConfPlugin extends ChatPluginProvider {

    @Override
    public List<ChatPluginBase> createPlugins(@NonNull Activity activity, @NonNull IChatMsgView chatMsgView) {
        // The returned singleton list is immutable, so callers cannot add to it.
        return Collections.singletonList(new VideoConfChatPlugin(activity, chatMsgView));
    }
}
