package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** The red-packet switches, read from the config store's "redpackets" module; off while unset. */
public final class RedPacketSwitch {
    private static final RedPacketSwitch INSTANCE = new RedPacketSwitch();

    public static RedPacketSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String key) {
        return GaeaConfigInterface.getInstance().getBoolean("redpackets", key, false);
    }
}
