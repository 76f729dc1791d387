/*
 * Checks that the plugin registered under the transfer key in the plugin framework builds its "+"
 * panel entries from a chat view, and that each entry decides its visibility from the conversation
 * type. A stub chat view wraps a conversation created in the store, the provider turns it into a
 * plugin list, and shouldShow is read for each conversation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlipayTransferChatAppPluginTest {

    /**
     * Minimal chat view whose only real answer is the wrapped conversation; the other members
     * return zero or do nothing, so the result depends only on what the provider reads from the
     * conversation.
     */
    private static IChatMsgView chat(Conversation conversation) {
        return new IChatMsgView() {
            @Override public Conversation getConversation() { return conversation; }
            @Override public int getBurnChatImgResource() { return 0; }
            @Override public void setupAppsAddButton() { }
            @Override public void toBurnChat(String from) { }
        };
    }

    /** The "+" panel's Alipay transfer plugin gives one entry, shown in a one-to-one chat and not in a group. */
    @Test
    public void transferEntryShowsOnlyInOneToOneChats() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatPluginProvider provider = PluginFramework.getInstance().getPlugin("im_chat_add_app_alipay_transfer_single", ChatPluginProvider.class);
        IMStore store = IMStore.get();
        // Both conversations list the same single member id, so the type argument (single versus
        // group) is the only difference between the two cases.
        List<ChatPluginBase> single = provider.createPlugins(activity, chat(store.createConversation(Conversation.TYPE_SINGLE, "Ann", null, Collections.singletonList(70002L))));
        assertEquals(1, single.size());
        assertTrue(single.get(0).shouldShow());
        assertFalse(provider.createPlugins(activity, chat(store.createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(70002L)))).get(0).shouldShow());
    }
}
