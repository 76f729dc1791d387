package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Switches of the extension points. No source names the about page's key; this build's key is
 * "about_extension_enable" in module "general", on unless set off.
 */
public final class ExtensionSwitch {
    private ExtensionSwitch() {
    }

    public static boolean isAboutExtensionEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "about_extension_enable", true);
    }
}
