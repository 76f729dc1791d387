package unnamed;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A session data loader's rows, with the ids of the chats among them. */
public class ConversationDataHolder {
    private List<DingtalkConversation> list = new ArrayList<>();
    private final Set<String> ids = new HashSet<>();

    public List<DingtalkConversation> getList() {
        return list;
    }

    public void setList(List<DingtalkConversation> list) {
        this.list = list == null ? new ArrayList<>() : list;
        onSizeChanged();
    }

    public int size() {
        return list.size();
    }

    public boolean contains(String conversationId) {
        return ids.contains(conversationId);
    }

    /** The rows were added or removed in place: the ids are taken again. */
    public void onSizeChanged() {
        ids.clear();
        for (DingtalkConversation item : list) {
            if (item != null && item.mConversation != null) {
                ids.add(item.mConversation.conversationId());
            }
        }
    }
}
