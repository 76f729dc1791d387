package unnamed;

import com.alibaba.android.dingtalkim.session.v7.page.AllSessionPage;
import com.alibaba.android.dingtalkim.session.v7.page.SessionListPage;
import com.alibaba.wukong.im.category.CategoryObject;

/** Makes the page of a category tab: the all-sessions page for category 0, else a list page. */
public final class SessionPageFactory {
    private SessionPageFactory() {
    }

    public static SessionPage create(CategoryObject category, String conversationKey) {
        return category.id == 0L ? new AllSessionPage(category, conversationKey) : new SessionListPage(category, conversationKey);
    }
}
