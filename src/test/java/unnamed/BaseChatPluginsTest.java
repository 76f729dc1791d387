package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.dingtalkim.menu.ChatMenusGenerator;
import com.alibaba.android.dingtalkim.plugin.extension.IChatPopUpMenuPlugin;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaseChatPluginsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Conversation chat = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(70002L));

    /** A voice message's menu offers the other play mode, and picking it switches where voice plays. */
    @Test
    public void voiceMessageMenuSwitchesThePlayMode() {
        BaseChatMenuPlugin plugin = PluginFramework.getInstance().getPlugin("im_chat_menu_audio_play_mode", BaseChatMenuPlugin.class);
        MessageImpl voice = new MessageImpl(new MessageContent.MediaContent(MessageContent.TYPE_AUDIO, "voice.amr", 10), 70002L);
        ChatMenuItem item = plugin.getMenuItem(activity, chat, voice);
        assertSame(ChatMenusGenerator.Menus.switchToEarpiece, item);

        plugin.getMenuHandler(item).handle(activity, chat, voice, item.id, null, null);
        assertSame(ChatMenusGenerator.Menus.switchToSpeaker, plugin.getMenuItem(activity, chat, voice));
        // An audio file sent as a file gets the item too; a text gets none, nor has another item a handler.
        MessageImpl file = new MessageImpl(new MessageContent.FileContent("u", 10, "Talk.MP3", null), 70002L);
        assertSame(ChatMenusGenerator.Menus.switchToSpeaker, plugin.getMenuItem(activity, chat, file));
        assertNull(plugin.getMenuItem(activity, chat, new MessageImpl(new MessageContent.TextContent("hi"), 70002L)));
        assertNull(plugin.getMenuHandler(new ChatMenuItem(1, 0)));
    }

    /** A message's pop-up menu shows its items by the default plugin, also in a scene group that registers none of its own. */
    @Test
    public void popUpMenuItemsShowByDefault() {
        IChatPopUpMenuPlugin.MenuItem copy = new IChatPopUpMenuPlugin.MenuItem(1);
        MessageImpl text = new MessageImpl(new MessageContent.TextContent("hi"), 70002L);
        assertTrue(ChatMenuItemFilter.canShowMenuItem(chat, text, copy));
        chat.updateExtensionByKeys(Collections.singletonMap("sceneGroupCode", "school"), null);
        assertTrue(ChatMenuItemFilter.canShowMenuItem(chat, text, copy));
        assertFalse(ChatMenuItemFilter.canShowMenuItem(chat, null, copy));
    }
}
