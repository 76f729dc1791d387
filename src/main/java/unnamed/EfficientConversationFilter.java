package unnamed;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.category.CategoryObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Efficient mode's filter. A chat stays in the list while it needs the user: pinned, with unread
 * messages (unless, when do-not-disturb is checked, its notifications are off), or active within
 * the recent window. The filter also keeps the user's categories, which the list shows as entries
 * after the chats (display type 4), so the chats the window hides stay reachable.
 */
public class EfficientConversationFilter {
    public static final int TYPE_CATEGORY = 4;

    private final List<CategoryObject> categories = new ArrayList<>();

    public static boolean shouldFilter(Conversation conversation, boolean checkDisturb, FilterSnapshot t, double windowMillis) {
        if (conversation == null) {
            return true;
        }
        long active = conversation.getLastModify();
        if (active <= 0 && conversation.latestMessage() != null) {
            active = conversation.latestMessage().createdAt();
        }
        boolean unread = conversation.unreadMessageCount() > 0 && !(checkDisturb && !conversation.isNotificationEnabled());
        boolean keep = conversation.getTop() > 0 || unread || t.getTime() - active <= windowMillis;
        if (keep) {
            t.onKept();
        }
        return !keep;
    }

    public synchronized void setCategories(List<CategoryObject> list) {
        categories.clear();
        if (list != null) {
            categories.addAll(list);
        }
    }

    /** False when there is no category or it is already kept. */
    public synchronized boolean addCategory(CategoryObject category) {
        if (category == null || indexOf(category.id) >= 0) {
            return false;
        }
        categories.add(category);
        return true;
    }

    public synchronized boolean removeCategory(CategoryObject category) {
        int i = category == null ? -1 : indexOf(category.id);
        if (i < 0) {
            return false;
        }
        categories.remove(i);
        return true;
    }

    /** True when a kept category got another name. */
    public synchronized boolean updateCategory(CategoryObject category) {
        int i = category == null ? -1 : indexOf(category.id);
        if (i < 0 || category.name == null || category.name.equals(categories.get(i).name)) {
            return false;
        }
        categories.set(i, category);
        return true;
    }

    /** Replaces the source's category entries with one for each kept category. */
    public synchronized void apply(ConversationDataHolder source) {
        List<DingtalkConversation> list = source.getList();
        for (Iterator<DingtalkConversation> it = list.iterator(); it.hasNext(); ) {
            if (it.next().displayType == TYPE_CATEGORY) {
                it.remove();
            }
        }
        for (CategoryObject category : categories) {
            DingtalkConversation entry = new DingtalkConversation();
            entry.displayType = TYPE_CATEGORY;
            entry.category = category;
            list.add(entry);
        }
        source.setList(list);
    }

    private int indexOf(long id) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }
}
