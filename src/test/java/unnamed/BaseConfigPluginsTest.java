package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.alibaba.android.rimet.MainApplication;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaseConfigPluginsTest {

    /** The conversation filter point takes conversations the user can still write to, not ones quit. */
    @Test
    public void conversationFilterPointAcceptsConversationsStillOpen() {
        FpConfigPlugin plugin = PluginFramework.getInstance().getPlugin("im_conversation_filter_config", FpConfigPlugin.class);
        ConversationImpl conversation = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(70002L));
        assertTrue(plugin.isConfigTrue(new Object[]{conversation}));
        conversation.setStatus(Conversation.ConversationStatus.QUIT);
        assertFalse(plugin.isConfigTrue(new Object[]{conversation}));
        // Asked without a conversation, the point has no answer of its own: the caller's default stands.
        assertFalse(ConfigManager.INSTANCE.getBoolean("im_conversation_filter_config", false));
    }

    /** The account-safe page's verify group adds its tip for an account without a verified name, only when asked. */
    @Test
    public void verifyTipIsAddedOnlyWhenAskedFor() {
        BaseViewPlugin plugin = PluginFramework.getInstance().getPlugin("account_safe_account_verify_group", BaseViewPlugin.class);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        plugin.addVerifyTip(container, false);
        assertEquals(0, container.getChildCount());
        plugin.addVerifyTip(container, true);
        assertEquals(1, container.getChildCount());
    }

    /** The start runs the default launch task, which fails nothing. */
    @Test
    public void startRunsTheDefaultLaunchTask() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getLaunchTasks().getDone().contains(DefaultLaunchTask.class.getName()));
        assertNull(app.getLaunchTasks().getFailed().get(DefaultLaunchTask.class.getName()));
    }
}
