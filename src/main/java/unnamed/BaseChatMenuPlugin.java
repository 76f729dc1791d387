package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.menu.ChatMenuHandler;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

/**
 * A plugin of a chat message's long-press menu: the item it adds for a message (null: none) and
 * the handler of an item picked.
 */
public abstract class BaseChatMenuPlugin {

    public abstract ChatMenuItem getMenuItem(@NonNull Activity activity, @NonNull Conversation conversation, @NonNull Message message);

    public abstract ChatMenuHandler getMenuHandler(@NonNull ChatMenuItem menuItem);
}
