package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** The remote switch that turns the vendor push channels (xpn) off; on unless the config says so. */
public final class VendorPushSwitch {

    private VendorPushSwitch() {
    }

    public static boolean isDisabled() {
        return GaeaConfigInterface.getInstance().getSwitchValue("alive", "disable_vendor_push", false, true);
    }
}
