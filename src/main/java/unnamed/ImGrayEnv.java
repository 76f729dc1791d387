package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.doraemon.Doraemon;

/**
 * Which build the chat module runs in: gray (the beta channel) or debug. Switches with no key of
 * their own in the code read the config store's module "im" under the key their name gives
 * (see isOn), on by default in gray builds only.
 */
public final class ImGrayEnv {
    private ImGrayEnv() {
    }

    public static boolean isGrayEnv() {
        return Doraemon.getRunningMode() == Doraemon.MODE_GRAY;
    }

    public static boolean isDebugEnv() {
        return Doraemon.getRunningMode() == Doraemon.MODE_DEBUG;
    }

    /** The IM switch key, on by default in gray builds. */
    static boolean isOn(String key) {
        return GaeaConfigInterface.getInstance().getBoolean("im", key, isGrayEnv());
    }
}
