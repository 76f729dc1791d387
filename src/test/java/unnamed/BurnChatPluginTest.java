/*
 * Checks when the chat panel's burn-chat entry is hidden. A minimal chat-screen stub hands the
 * plugin a conversation of the chosen type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.IChatMsgView;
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
public class BurnChatPluginTest {

    /** The chat screen as the "+" panel hands it to its entries. */
    private static final class Chat implements IChatMsgView {
        final Conversation conversation;
        final List<String> opened = new ArrayList<>();

        /**
         * Creates a conversation of the given type with one member, 70001, through the IM store.
         */
        Chat(int type) {
            conversation = IMStore.get().createConversation(type, "pal", null, Collections.singletonList(70001L));
        }

        @Override public Conversation getConversation() { return conversation; }
        @Override public int getBurnChatImgResource() { return 0; }
        @Override public void setupAppsAddButton() { }
        @Override public void toBurnChat(String from) { opened.add(from); }
    }

    /** A group, or a single chat where burn chat is switched off, shows no entry. */
    @Test
    public void hiddenForGroupsAndWhenSwitchedOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The group case is checked before the switch is touched.
        assertFalse(new BurnChatPlugin(activity, new Chat(Conversation.TYPE_GROUP)).shouldShow());
        GaeaConfigInterface.getInstance().putConfigValue("im", "burn_chat_hidden", "true");
        try {
            assertFalse(new BurnChatPlugin(activity, new Chat(Conversation.TYPE_SINGLE)).shouldShow());
        } finally {
            GaeaConfigInterface.getInstance().putConfigValue("im", "burn_chat_hidden", "false");
        }
    }
}
