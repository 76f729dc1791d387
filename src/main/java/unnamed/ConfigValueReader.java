package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Reads the config packaged with the app: values kept as resources (strings, integers, bools),
 * named by their resource ids. A resource the app does not have reads as the caller's default.
 */
public final class ConfigValueReader {

    private ConfigValueReader() {
    }

    private static Resources res() {
        Context context = ResourceUtils.getAppContext();
        return context != null ? context.getResources() : null;
    }

    /** The string resource's text; null when there is none. */
    public static String getString(int resId) {
        Resources res = res();
        if (res == null) {
            return null;
        }
        try {
            return res.getString(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static int getInt(int resId, int defaultValue) {
        Resources res = res();
        if (res == null) {
            return defaultValue;
        }
        try {
            return res.getInteger(resId);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(int resId, boolean defaultValue) {
        Resources res = res();
        if (res == null) {
            return defaultValue;
        }
        try {
            return res.getBoolean(resId);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }

    /**
     * The packaged corp id, which ends the names of the corp's config keys
     * ("shortcut_bar_mobile_config_" + suffix); empty for a build packaged for no corp.
     */
    public static String getCorpKeySuffix(int corpIdResId) {
        String corpId = getString(corpIdResId);
        return TextUtils.isEmpty(corpId) ? "" : corpId.trim();
    }
}
