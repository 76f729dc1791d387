/*
 * Checks that ConversationComparator puts pinned conversations first and the rest after them,
 * newest modification time first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** ConversationComparator: the session list's order of its items. */
public class ConversationComparatorTest {

    /**
     * Wraps a group conversation whose id doubles as its title, with a last-modify time and a top
     * value; here top 0 marks an unpinned item.
     */
    private static DingtalkConversation item(String cid, long lastModify, long top) {
        ConversationImpl c = new ConversationImpl(cid, Conversation.TYPE_GROUP, cid, null, 1L, lastModify);
        c.setTop(top);
        DingtalkConversation item = new DingtalkConversation();
        item.mConversation = c;
        return item;
    }

    @Test
    public void pinnedFirstThenLatest() {
        List<DingtalkConversation> list = new ArrayList<>(Arrays.asList(
                item("old", 100L, 0L), item("pinnedEarly", 50L, 10L), item("new", 300L, 0L), item("pinnedLate", 10L, 20L)));

        list.sort(new ConversationComparator());

        List<String> order = new ArrayList<>();
        for (DingtalkConversation c : list) {
            order.add(c.mConversation.conversationId());
        }
        // pinnedLate (top 20, time 10) precedes pinnedEarly (top 10, time 50), so among pinned
        // items the larger top value wins despite the older time; new (300) precedes old (100).
        assertEquals(Arrays.asList("pinnedLate", "pinnedEarly", "new", "old"), order);
    }
}
