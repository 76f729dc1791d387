package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Whether pages open in the runtime's immersive container rather than their own web view ("general" config, off while unset). */
public final class ImmerseSwitch {
    private ImmerseSwitch() {
    }

    public static boolean isImmerseEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "immerse_container_enabled", false);
    }
}
