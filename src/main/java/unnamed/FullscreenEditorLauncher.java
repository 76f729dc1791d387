package unnamed;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.wukong.im.Conversation;

import java.util.Map;

/**
 * Opens the chat's member list to pick whom to @-mention, for the mentions typed so far; the pick
 * comes back to the chat as the local broadcast the member list sends.
 */
public final class FullscreenEditorLauncher {
    private FullscreenEditorLauncher() {
    }

    public static void launch(DingtalkBaseActivity activity, Conversation conversation, Map<Long, String> atInfo) {
        if (conversation == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(activity, "com.alibaba.android.dingtalkim.chat.member.activity.MemberActivity");
        intent.putExtra("conversation_id", conversation.conversationId());
        intent.putExtra("activity_identify", "ACTIVITY_IDENTIFY_AT");
        if (activity instanceof ChatMsgActivity) {
            intent.putExtra("intent_key_at_seed", ChatMsgActivity.getAtSeed((ChatMsgActivity) activity));
        }
        activity.startActivity(intent);
    }
}
