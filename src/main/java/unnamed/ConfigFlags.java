package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Plain holder; both flags start false. getBoolean reads a switch named by a resource.
 */
public class ConfigFlags {
    /** The switch of the config store's module "im" named by the resource resId. */
    public static boolean getBoolean(int resId, boolean defaultValue) {
        String key = AppContextHolder.getInstance().getContext().getResources().getResourceEntryName(resId);
        return GaeaConfigInterface.getInstance().getBoolean("im", key, defaultValue);
    }

    public boolean visible;
    public boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setEnabled(boolean arg) {
        enabled = arg;
    }

    public void setVisible(boolean arg) {
        visible = arg;
    }
}
