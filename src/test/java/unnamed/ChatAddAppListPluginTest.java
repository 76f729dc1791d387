/*
 * Checks which entries the default "+" app list hands a group chat, before and after the group is
 * marked as an education scene. The provider comes from the plugin framework by its id and is
 * given a minimal chat screen around one conversation. Each entry's title is read through the
 * activity's string resources, so the expected lists also fix the order in which the provider
 * creates its entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatAddAppListPluginTest {

    /**
     * Returns the titles in creation order; every entry must also report shouldShow as true, so an
     * entry that is created but hidden fails the test instead of dropping out of the list.
     */
    private static List<String> titles(Activity activity, ChatPluginProvider provider, Conversation conversation) {
        // Only getConversation feeds the provider here; the other callbacks do nothing or return
        // 0.
        IChatMsgView chat = new IChatMsgView() {
            @Override public Conversation getConversation() { return conversation; }
            @Override public int getBurnChatImgResource() { return 0; }
            @Override public void setupAppsAddButton() { }
            @Override public void toBurnChat(String from) { }
        };
        List<String> titles = new ArrayList<>();
        for (ChatPluginBase entry : provider.createPlugins(activity, chat)) {
            assertTrue(entry.shouldShow());
            titles.add(activity.getString(entry.titleRes));
        }
        return titles;
    }

    /** The default "+" list gives its primary and trailing apps to every chat, the work apps only outside education groups. */
    @Test
    public void workAppsShowOutsideEducationGroups() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatPluginProvider provider = PluginFramework.getInstance().getPlugin("im_chat_default_chat_add_app_list", ChatPluginProvider.class);
        Conversation group = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(70002L));
        assertEquals(List.of("Chat apps", "Work apps", "More apps"), titles(activity, provider, group));
        // Setting sceneGroupCode to edu on the same conversation is what removes the work apps
        // from the second listing.
        group.updateExtensionByKeys(Collections.singletonMap("sceneGroupCode", "edu"), null);
        assertEquals(List.of("Chat apps", "More apps"), titles(activity, provider, group));
    }
}
