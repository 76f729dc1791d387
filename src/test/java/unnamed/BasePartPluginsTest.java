package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plugins of the shared package, built by the plugin framework from their ids. */
@RunWith(RobolectricTestRunner.class)
public class BasePartPluginsTest {

    /** Group sport shows in the group settings only once its switch is on. */
    @Test
    public void groupSportFollowsItsSwitch() {
        BasePlugin sport = (BasePlugin) PluginFramework.getInstance().getPlugin("im_conversationSetting_sport_plugin_v2");
        assertTrue(sport instanceof ConversationSportPlugin);
        assertFalse(sport.isAvailable());

        GaeaConfigInterface.getInstance().putConfigValue("im", "im_conversation_sport_enable", "true");
        assertTrue(sport.isAvailable());
    }

    /** The account-safe page's header group is built by its id. */
    @Test
    public void accountSafeHeaderIsBuilt() {
        assertEquals(AccountSafeHeaderPlugin.class,
                PluginFramework.getInstance().getPlugin("account_safe_header_plugin_group").getClass());
    }
}
