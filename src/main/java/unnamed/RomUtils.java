package unnamed;

import android.text.TextUtils;

/**
 * The phone's system: a vendor's own build of Android, and among them the custom systems
 * (EMUI, HarmonyOS) that report a version of their own.
 */
public final class RomUtils {
    private RomUtils() {
    }

    public static boolean isVendorRom() {
        return com.alibaba.laiwang.xpn.utils.RomUtils.isXiaomiRom() || com.alibaba.laiwang.xpn.utils.RomUtils.isOppoRom()
                || com.alibaba.laiwang.xpn.utils.RomUtils.isHuaweiRom() || com.alibaba.laiwang.xpn.utils.RomUtils.isHonorRom()
                || com.alibaba.laiwang.xpn.utils.RomUtils.isVivoRom() || com.alibaba.laiwang.xpn.utils.RomUtils.isMeizuRom()
                || com.alibaba.laiwang.xpn.utils.RomUtils.isOnePlusRom();
    }

    public static boolean isCustomRom() {
        return !TextUtils.isEmpty(com.alibaba.laiwang.xpn.utils.RomUtils.getEmuiVersion());
    }
}
