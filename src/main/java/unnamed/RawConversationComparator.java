package unnamed;

import com.alibaba.wukong.im.Conversation;

import java.util.Comparator;

/**
 * The session list's order: pinned conversations first (the latest pinned first), then the
 * others, the latest changed first.
 */
public class RawConversationComparator implements Comparator<Conversation> {

    @Override
    public int compare(Conversation o1, Conversation o2) {
        if (o1.getTop() != o2.getTop()) {
            return Long.compare(o2.getTop(), o1.getTop());
        }
        return Long.compare(o2.getLastModify(), o1.getLastModify());
    }
}
