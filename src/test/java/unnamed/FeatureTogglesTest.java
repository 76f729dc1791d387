package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J-U0-58 (cloud-space switches), the rule its toggles rest on: each reads the "cspace" config, off (or on) while unset. */
@RunWith(RobolectricTestRunner.class)
public class FeatureTogglesTest {

    @Test
    public void togglesFollowTheConfig() {
        GaeaConfigInterface config = GaeaConfigInterface.getInstance();
        assertFalse(FeatureToggles.isOffice365IconSupported());
        config.putConfigValue("cspace", "support_show_office_365_icon_android", "true");
        assertTrue(FeatureToggles.isOffice365IconSupported());
        config.putConfigValue("cspace", "support_show_office_365_icon_android", "false");
        assertFalse(FeatureToggles.isOffice365IconSupported());

        // an unset key reads as on through the default-true reader, and an unreadable value as off
        assertTrue(FeatureToggles.isCspaceFlagDefaultTrue("toggles_test_unset_key"));
        config.putConfigValue("cspace", "enable_info_level_trace_android", "not-a-boolean");
        assertFalse(FeatureToggles.isInfoLevelTraceEnabled());

        assertEquals("", FeatureToggles.getCspaceString("toggles_test_unset_key"));
    }
}
