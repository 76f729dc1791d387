package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J-U1-28 (old IM switches), the rule its flags rest on: each reads the IM config, with its default while unset. */
@RunWith(RobolectricTestRunner.class)
public class M09FlagsTest {

    @Test
    public void imFlagsReadTheImConfig() {
        // an unset key gives its default; an empty key is always off
        assertTrue(M09Flags.isFixClearAllRedPointEnable());
        assertFalse(M09Flags.getImFlag("", true, true));
        GaeaConfigInterface.getInstance().putConfigValue(
                com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(),
                "fix_clear_all_red_point_1219_android", "false");
        assertFalse(M09Flags.isFixClearAllRedPointEnable());
    }
}
