/*
 * Checks the device blacklist read from the im config. A helper writes the JSON map under its key,
 * and the entry is built from this device's own Build values so the checker can find a match.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlacklistCheckerTest {

    private static void blacklist(String json) {
        GaeaConfigInterface.getInstance().putConfigValue("im", "aisports_mnn_device_blacklist_android", json);
    }

    /** A device is blacklisted when the list names its model with its brand and release; otherwise, or with no list, it is not. */
    @Test
    public void listedModelAndReleaseAreBlocked() {
        // The model and the brand|release pair are written with spaces removed, the form a listed
        // entry takes to match.
        String model = Build.MODEL.replaceAll(" ", "");
        String brandVersion = (Build.BRAND + "|" + Build.VERSION.RELEASE).replaceAll(" ", "");
        assertFalse(BlacklistChecker.isDeviceBlacklisted());

        blacklist("{\"" + model + "\":\"" + brandVersion + "\"}");
        assertTrue(BlacklistChecker.isDeviceBlacklisted());

        // The same model with another brand and release does not match.
        blacklist("{\"" + model + "\":\"otherbrand|1\"}");
        assertFalse(BlacklistChecker.isDeviceBlacklisted());
        // Text that is not JSON reads as no blacklist rather than failing.
        blacklist("not json");
        assertFalse(BlacklistChecker.isDeviceBlacklisted());
    }
}
