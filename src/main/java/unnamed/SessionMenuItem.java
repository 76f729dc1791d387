package unnamed;

import android.app.Activity;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.category.CategoryObject;

/**
 * An item of the session list's long-press menu. The menu plugins ("im_session_menu_*") extend it;
 * an action of another kind is wrapped in one. Each build of the menu binds the item to the
 * pressed conversation's context; an item shows while a conversation is bound. An item with no
 * handler of its own only logs its tap; an own item is in the first group unless it says otherwise.
 */
public class SessionMenuItem implements SessionMenuAction {

    /** What the menu was built for. */
    public static class MenuContext {
        public Conversation conversation;
        public String title;
        public boolean inBurnChatList;
        public boolean efficientMode;
        public CategoryObject category;
        public boolean menuEnabled;
    }

    private final SessionMenuAction action;
    public MenuContext context;
    public com.alibaba.dingtalk.im.openservice.model.Conversation openConversation;

    public SessionMenuItem() {
        this(null);
    }

    public SessionMenuItem(SessionMenuAction action) {
        this.action = action;
    }

    public void bindContext(MenuContext context) {
        this.context = context;
    }

    public void bindConversation(com.alibaba.dingtalk.im.openservice.model.Conversation conversation) {
        this.openConversation = conversation;
    }

    /** The pressed conversation, or null. */
    public Conversation getConversation() {
        return context == null ? null : context.conversation;
    }

    public boolean isVisible() {
        return getConversation() != null;
    }

    @Override
    public CharSequence getTitle() {
        return action == null ? null : action.getTitle();
    }

    public int getIcon() {
        return 0;
    }

    @Override
    public int getGroup() {
        return action == null ? 1 : action.getGroup();
    }

    @Override
    public void perform(Activity activity) {
        if (action != null) {
            action.perform(activity);
        } else {
            ImLogger.log("SessionMenuItem", "no handler for ", getTitle());
        }
    }
}
