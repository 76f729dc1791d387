/*
 * Checks how the config manager answers feature points. A point with a registered plugin takes its
 * answer from that plugin. A point without one falls back to the org setting written into the
 * config store, and then to the caller's default. Robolectric lets the plugin framework and config
 * store run in the JVM.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeaturePointTest {

    /** The kankan media point is answered by its plugin: open, whatever the caller's default. */
    @Test
    public void kankanMediaDownloadPluginAnswersItsFeaturePoint() {
        // The caller's default here is false, yet the answer is enabled, so the plugin's answer
        // overrides the default.
        FpConfig config = ConfigManager.INSTANCE.getSwitch("realm_is_kankan_media_downloadable", false);
        assertTrue(config.enabled);
        // The registry's slot config (__uuid804) names the same plugin.
        BaseFpPlugin plugin = PluginFramework.getInstance().getPlugin("__uuid804", BaseFpPlugin.class);
        assertTrue(plugin instanceof KankanMediaDownloadPlugin);
        // The plugin reports the same config id the manager was asked about, which ties the point
        // to that plugin.
        assertEquals("realm_is_kankan_media_downloadable", plugin.getFpConfigId());
    }

    @Test
    public void pointWithoutPluginReadsTheOrgSettingThenTheDefault() {
        // Before any org value is stored, the caller's default of true comes back.
        assertTrue(ConfigManager.INSTANCE.getBoolean("im_is_burn_chat_enable", true));
        // Values go under the group "realm"; the same key with a "_message" suffix holds the text
        // returned as config.message.
        GaeaConfigInterface.getInstance().putConfigValue("realm", "im_is_burn_chat_enable", "false");
        GaeaConfigInterface.getInstance().putConfigValue("realm", "im_is_burn_chat_enable_message", "Off in your org");
        FpConfig config = ConfigManager.INSTANCE.check("im_is_burn_chat_enable", true);
        assertFalse(config.enabled);
        assertEquals("Off in your org", config.message);
        // A key with no plugin and no stored value returns the given default, here 1.
        assertEquals(1, ConfigManager.getInstance().getInt("head_bg_color", 1));
    }
}
