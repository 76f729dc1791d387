package unnamed;

import com.alibaba.android.dingtalkbase.domain.DDDomain;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.Conversation;

/**
 * Whether a chat belongs to a realm: a group of an organisation that runs its own domain.
 */
public final class ConversationRealmChecker {
    private ConversationRealmChecker() {
    }

    public static void isRealmConversation(Conversation conversation, Callback<Boolean> callback) {
        CallbackUtils.onSuccess(callback, ConversationUtils.isOrgGroup(conversation) && DDDomain.getInstance().isEnabled());
    }
}
