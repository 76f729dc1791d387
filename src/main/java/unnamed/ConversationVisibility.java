/*
 * Decides whether a conversation is shown for a business key. Only "im_chat" can return true, and
 * then only for edu groups, UOS groups, or family groups when the family float-button flag is on.
 * A null conversation is never shown.
 */
package unnamed;

import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.imtools.EduGroupUtils;
import com.alibaba.wukong.im.Conversation;

public final class ConversationVisibility {

    public static boolean shouldShowConversation(String biz, Conversation conv) {
        if (conv == null) {
            return false;
        }
        switch (biz) {
            case "im_chat":
                boolean show = EduGroupUtils.isEduGroup(conv);
                if (FeatureFlags3.isFamilyGroupFloatBtnEnabled()) {
                    show = show || ConversationUtils.isFamilyGroup(conv);
                }
                return show || ConversationUtils.isUosGroup(conv);
            default:
                return false;
        }
    }
}
