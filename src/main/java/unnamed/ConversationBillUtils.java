package unnamed;

import com.alibaba.wukong.im.Conversation;

/** The group bill of a chat: whether it covers all members or only some ("part"). */
public final class ConversationBillUtils {

    static final String EXTENSION_BILL_SCOPE = "groupBillScope";

    private ConversationBillUtils() {
    }

    public static boolean isAllMembersBill(Conversation conversation) {
        return conversation == null || !"part".equals(conversation.extension(EXTENSION_BILL_SCOPE));
    }
}
