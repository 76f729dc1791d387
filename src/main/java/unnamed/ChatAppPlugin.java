/*
 * Subclasses supply typed chat-app entries, and createPlugins widens them into the base entry list
 * that the "+" panel asks for.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;

import java.util.ArrayList;
import java.util.List;

/** A "+" panel plugin whose entries are chat apps. */
public abstract class ChatAppPlugin extends ChatPluginProvider {

    public abstract List<ChatAppEntry> createChatApps(@NonNull Activity activity, @NonNull IChatMsgView chatMsgView);

    @Override
    public List<ChatPluginBase> createPlugins(@NonNull Activity activity, @NonNull IChatMsgView chatMsgView) {
        // The copy turns List<ChatAppEntry> into List<ChatPluginBase>, since Java generics are not
        // covariant, and hands the caller a new list.
        return new ArrayList<ChatPluginBase>(createChatApps(activity, chatMsgView));
    }
}
