package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * A "+" panel plugin that builds its app list itself: asked for a chat's entries, it keeps the chat
 * (chatContext), has buildItems add the items that fit it, and hands them to the panel in that order.
 * What the items open is not in this slice, so a tap is only logged.
 */
public abstract class ChatAddAppListProvider extends ChatPluginProvider {

    private static final String TAG = "ChatAddAppList";

    /** The chat screen whose panel is being built. */
    protected IChatMsgView chatContext;
    private Activity activity;
    private List<ChatPluginBase> items;

    /** Adds, with addItem, the items of the chat in chatContext. */
    public abstract void buildItems();

    protected void addItem(ChatPluginBase item) {
        items.add(item);
    }

    @Override
    public synchronized List<ChatPluginBase> createPlugins(@NonNull Activity activity, @NonNull IChatMsgView chatMsgView) {
        this.activity = activity;
        chatContext = chatMsgView;
        items = new ArrayList<>();
        buildItems();
        return items;
    }

    /** An item of the list; it has no base entry type, so no base entry filter hides it. */
    private abstract class AppItem extends ChatPluginBase {

        AppItem(int iconRes, int titleRes) {
            super(ChatAddAppListProvider.this.activity, chatContext, null);
            initEntry(iconRes, titleRes, false);
        }

        @Override
        public boolean shouldShow() {
            return chatMsgView.getConversation() != null;
        }

        @Override
        public void onClick(View view) {
            ImLogger.debug(TAG, activity.getString(titleRes) + " not in this build, chat: "
                    + chatMsgView.getConversation().conversationId());
        }
    }

    /** The apps every chat's panel starts with. */
    protected class PrimaryAppItem extends AppItem {
        public PrimaryAppItem() {
            super(DrawableIds.chat_plus_primary_apps, ChatModelIds.chat_apps);
        }
    }

    /** The apps of chats that are no education group. */
    protected class NonEduGroupAppItem extends AppItem {
        public NonEduGroupAppItem() {
            super(DrawableIds.chat_plus_group_apps, ChatModelIds.work_apps);
        }
    }

    /** The apps every chat's panel ends with. */
    protected class TrailingAppItem extends AppItem {
        public TrailingAppItem() {
            super(DrawableIds.chat_plus_more_apps, ChatModelIds.more_apps);
        }
    }
}
