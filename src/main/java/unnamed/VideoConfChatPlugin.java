package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

/**
 * The video conference entry of the chat's "+" panel: a tap starts a video conference from the
 * chat (the conversation's id goes with the request), unless one is already running.
 */
public class VideoConfChatPlugin extends ChatPluginBase {

    public VideoConfChatPlugin(Activity activity, @NonNull IChatMsgView chatMsgView) {
        super(activity, chatMsgView, ConversationPlusConfig.EntryType.VideoConf);
        initEntry(DrawableIds.chat_plus_video_conf, ChatModelIds.video_conference, false);
    }

    @Override
    public boolean shouldShow() {
        return chatMsgView.getConversation() != null;
    }

    @Override
    public void onClick(View view) {
        NewBlankConfRequest request = new NewBlankConfRequest(ConfType.VideoConf, "chat")
                .setExtInfo(chatMsgView.getConversation().conversationId());
        if (ConfEngine.getInstance().createConf(request) == null) {
            ToastUtils.showToast(StringIds.video_conference_running);
        }
        chatMsgView.setupAppsAddButton();
    }
}
