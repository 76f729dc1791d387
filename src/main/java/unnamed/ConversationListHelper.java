/*
 * Walks the list once with its iterator, removing null rows and each row whose chat id was seen
 * earlier; the first occurrence of each chat keeps its place.
 */
package unnamed;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Tidies a session list in place: drops empty rows and a chat's later repeats. */
public final class ConversationListHelper {
    private ConversationListHelper() {
    }

    public static void process(List<DingtalkConversation> list) {
        Set<String> seen = new HashSet<>();
        for (Iterator<DingtalkConversation> it = list.iterator(); it.hasNext(); ) {
            DingtalkConversation item = it.next();
            // A row with a null mConversation is kept and never counts as a repeat.
            if (item == null || item.mConversation != null && !seen.add(item.mConversation.conversationId())) {
                it.remove();
            }
        }
    }
}
