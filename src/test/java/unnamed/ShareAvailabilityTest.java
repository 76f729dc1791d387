package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which share targets are offered: by the build's flags, the apps' ids and SDKs, and the config. */
@RunWith(RobolectricTestRunner.class)
public class ShareAvailabilityTest {

    @Test
    public void targetsFollowSdksAppIdsAndTheConfig() {
        // The QQ and WeChat SDK modules are not in the build.
        assertTrue(ShareAvailability.isAlipayShareEnabled());
        assertTrue(ShareAvailability.isWeiboShareEnabled());
        assertFalse(ShareAvailability.isQqShareEnabled());
        assertFalse(ShareAvailability.isWechatShareEnabled());

        GaeaConfigInterface.getInstance().putConfigValue("general", "share_disabled_targets", "Weibo,Alipay");
        assertFalse(ShareAvailability.isAlipayShareEnabled());
        GaeaConfigInterface.getInstance().putConfigValue("general", "share_disabled_targets", null);

        // Sharing by app id needs the app's id, which this build has none of.
        GaeaConfigInterface.getInstance().putConfigValue("general", "support_share_by_appid_android", "true");
        assertFalse(ShareAvailability.isAlipayShareEnabled());
        assertFalse(ShareAvailability.isWeiboShareEnabled());
    }
}
