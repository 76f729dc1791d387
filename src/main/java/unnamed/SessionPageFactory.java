package unnamed;

import com.alibaba.android.dingtalkim.session.v7.page.AllSessionPage;
import com.alibaba.android.dingtalkim.session.v7.page.FocusSessionPageV2;
import com.alibaba.android.dingtalkim.session.v7.page.SessionListPage;
import com.alibaba.wukong.im.category.CategoryObject;

/**
 * Makes the page of a category tab: for category 0 the all-sessions page, or, with focus on, the
 * page that shows the followed users atop all sessions; else a list page.
 */
public final class SessionPageFactory {
    private SessionPageFactory() {
    }

    public static SessionPage create(CategoryObject category, String conversationKey) {
        if (category.id != 0L) {
            return new SessionListPage(category, conversationKey);
        }
        return FocusManager.getInstance().isFocusEnabled() ? new FocusSessionPageV2(category, null) : new AllSessionPage(category, conversationKey);
    }
}
