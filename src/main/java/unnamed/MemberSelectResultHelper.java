package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.GroupNickObject;
import com.alibaba.wukong.im.GroupNickService;
import com.alibaba.wukong.im.IMEngine;

import java.util.HashMap;
import java.util.List;

/**
 * The member list's answer: a local broadcast "com.workapp.choose.people.from.group.member" naming
 * the mode it was opened in ("activity_identify") and the tag its opener gave ("intent_key_at_seed"),
 * which the chat checks before taking the @-mentions.
 */
public final class MemberSelectResultHelper {
    public static final String ACTION = "com.workapp.choose.people.from.group.member";

    private MemberSelectResultHelper() {
    }

    public static Intent buildResultIntent(String activityIdentify, long resultTag) {
        return new Intent(ACTION).putExtra("activity_identify", activityIdentify).putExtra("intent_key_at_seed", resultTag);
    }

    /** Answers the picked uids with each one's nick in the group ("at_map", uid to nick). */
    public static void sendAtMapResult(Context context, Conversation conversation, List<Long> uids, long resultTag) {
        HashMap<Long, String> atMap = new HashMap<>();
        GroupNickService nicks = IMEngine.getIMService(GroupNickService.class);
        for (Long uid : uids) {
            GroupNickObject nick = conversation == null ? null : nicks.getGroupNickSync(conversation.conversationId(), uid, true);
            atMap.put(uid, nick == null ? String.valueOf(uid) : nick.getGroupNick());
        }
        Intent result = buildResultIntent("ACTIVITY_IDENTIFY_AT_MAP", resultTag).putExtra("at_map", atMap);
        if (conversation != null) {
            result.putExtra("conversation_id", conversation.conversationId());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(result);
    }
}
