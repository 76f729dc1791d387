/*
 * Reads a feature switch through ConfigManager and looks up the matching plugin through
 * PluginFramework, checking that both resolve to the video-record plugin.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeleConfImVideoRecordPluginTest {

    /** The IM video-record point is answered by its plugin (open), whatever the caller's default. */
    @Test
    public void pluginAnswersItsFeaturePoint() {
        // The caller's default is false, yet the switch reads enabled, so the answer comes from
        // the plugin and not from the default.
        FpConfig config = ConfigManager.INSTANCE.getSwitch("tele_conf_im_video_record_enable", false);
        assertTrue(config.enabled);
        // The plugin is looked up by its registered key, used exactly as given.
        BaseFpPlugin plugin = PluginFramework.getInstance().getPlugin("__uuid787", BaseFpPlugin.class);
        assertTrue(plugin instanceof TeleConfImVideoRecordPlugin);
        assertEquals("tele_conf_im_video_record_enable", plugin.getFpConfigId());
    }
}
