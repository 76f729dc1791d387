package unnamed;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

import java.util.ArrayList;
import java.util.List;

/** What a session page's list shows: the page's own items, then the chats it loaded. */
public class DefaultSessionDataProvider {
    private final BaseSessionPage page;
    private final List<DingtalkConversation> shown = new ArrayList<>();

    public DefaultSessionDataProvider(BaseSessionPage page) {
        this.page = page;
    }

    public DingtalkConversation getItem(int position) {
        return shown.get(position);
    }

    public int getCount() {
        return shown.size();
    }

    /** Builds the shown list again and redraws the page's list. */
    public void notifyDataChanged() {
        List<DingtalkConversation> list = new ArrayList<>(page.conversations);
        page.addFocusItems(list);
        if (page.recyclerView != null && page.recyclerView.isComputingLayout()) {
            page.recyclerView.post(this::notifyDataChanged);
            return;
        }
        shown.clear();
        shown.addAll(list);
        page.getAdapter().notifyDataSetChanged();
    }
}
