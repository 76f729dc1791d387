package unnamed;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

import java.util.Comparator;

/**
 * Efficient mode's order: the chats (pinned first, then the latest changed), then the category
 * entries in their categories' order.
 */
public class EfficientConversationComparator implements Comparator<DingtalkConversation> {
    private final RawConversationComparator chats = new RawConversationComparator();

    @Override
    public int compare(DingtalkConversation a, DingtalkConversation b) {
        boolean aChat = a.mConversation != null;
        if (aChat != (b.mConversation != null)) {
            return aChat ? -1 : 1;
        }
        if (aChat) {
            return chats.compare(a.mConversation, b.mConversation);
        }
        return Integer.compare(a.category == null ? 0 : a.category.order, b.category == null ? 0 : b.category.order);
    }
}
