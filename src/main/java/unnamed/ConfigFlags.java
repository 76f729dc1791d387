package unnamed;

import android.content.res.Resources;

/**
 * Plain holder; both flags start false. getBoolean reads a local switch from a resource.
 */
public class ConfigFlags {
    /** The local switch the bool resource resId holds; defaultValue when there is none. */
    public static boolean getBoolean(int resId, boolean defaultValue) {
        try {
            return AppContextHolder.getInstance().getContext().getResources().getBoolean(resId);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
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
