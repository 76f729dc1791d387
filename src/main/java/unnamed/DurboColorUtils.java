package unnamed;

import com.alibaba.fastjson.JSONObject;

/** Colours of a Durbo schema's props, in dark mode their dark form. */
public final class DurboColorUtils {
    private DurboColorUtils() {
    }

    /** The colour under key ("#RRGGBB", a number or {color, darkColor}); def when none can be read. */
    public static int getColor(JSONObject json, String key, int def) {
        ColorUtils colors = json == null ? null : ColorUtils.parse(json.get(key));
        return colors == null ? def : colors.get(com.alibaba.android.dingtalkui.dark.ThemeHelper.isDarkMode());
    }
}
