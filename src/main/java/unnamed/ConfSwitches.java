package unnamed;

/**
 * Switches of the running conference, read from the config store's "teleconf" module.
 */
public final class ConfSwitches {

    private ConfSwitches() {
    }

    /** The member list shows the v3 rows (camera state, no more button); on by default. */
    public static boolean useMemberListV3() {
        return com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance().getBoolean(DeviceCapability.MODULE, "use_member_list_v3", true);
    }

    /** Calls to phone and SIP members may be cancelled; off by default. */
    public static boolean canCancelPhoneSipCall() {
        return com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance().getBoolean(DeviceCapability.MODULE, "can_cancel_phone_sip_call", false);
    }
}
