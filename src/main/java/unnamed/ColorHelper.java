/*
 * Static colour helpers for compositing, alpha scaling, hex output, a near-white test and parsing
 * colour text with a fallback. getColorOrDefault resolves a colour resource and then hands off to
 * parseColorOr, which does all of the parsing and error handling. Most methods first check the
 * shared $ipChange hook. When AndroidInstantRuntime.support accepts the method's id, they return
 * the dispatched result and skip the body.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * 颜色
 */
public class ColorHelper {
    /**
     * Shared hook read at the top of most methods in this class; the bodies run only while support
     * rejects it for the method's id.
     */
    private static transient IpChange $ipChange;

    /**
     * float类型的alpha转化为int类型
     */
    /** The colour seen when foreground (with its alpha) lies over background. */
    public static int compositeColors(@ColorInt int foreground, @ColorInt int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    public static int alphaToInt(float alpha) {
        IpChange $ipChange = ColorHelper.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "-23809881")) {
            return (int) $ipChange.ipc$dispatch("-23809881", new Object[]{Float.valueOf(alpha)});
        }
        // Truncates rather than rounds, and does not clamp: 0.5 gives 127, 1.0 gives 255 and 1.2
        // gives 306.
        return (int) (alpha * 255);
    }

    private ColorHelper() {
    }

    public static String toHexColor(@ColorInt int color) {
        IpChange $ipChange = ColorHelper.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "1982195681")) {
            return (String) $ipChange.ipc$dispatch("1982195681", new Object[]{Integer.valueOf(color)});
        }
        // Alpha is dropped. toHexString gives lowercase digits with no padding, so each channel is
        // padded to two digits: rgb(10, 255, 0) gives "#0aff00".
        String red = Integer.toHexString(Color.red(color));
        String green = Integer.toHexString(Color.green(color));
        String blue = Integer.toHexString(Color.blue(color));
        return "#" + (red.length() == 1 ? "0" + red : red) + (green.length() == 1 ? "0" + green : green) + (blue.length() == 1 ? "0" + blue : blue);
    }

    public static boolean isNearWhite(int color) {
        IpChange $ipChange = ColorHelper.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "-1109229177")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1109229177", new Object[]{Integer.valueOf(color)})).booleanValue();
        }
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Measures the distance of (saturation, value) from white's (0, 1), ignoring hue and
        // alpha. White scores 0. Grey 128 scores about 0.498 and passes, grey 127 scores about
        // 0.502 and fails, and pure red scores 1.
        return Math.sqrt(Math.pow((double) hsv[1], 2.0d) + Math.pow((double) (1.0f - hsv[2]), 2.0d)) < 0.5d;
    }

    public static int getColorOrDefault(String textColor, @ColorRes int defaultColor) {
        IpChange $ipChange = ColorHelper.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "-1695836315")) {
            return ((Integer) $ipChange.ipc$dispatch("-1695836315", new Object[]{textColor, Integer.valueOf(defaultColor)})).intValue();
        }
        // The resource is resolved through the app context on every call, even when the text
        // parses.
        return parseColorOr(textColor, ContextCompat.getColor(AppContextHolder.getInstance().getContext(), defaultColor));
    }

    public static int parseColorOr(String textColor, @ColorInt int defaultColor) {
        IpChange $ipChange = ColorHelper.$ipChange;
        if (AndroidInstantRuntime.support($ipChange, "-87054318")) {
            return ((Integer) $ipChange.ipc$dispatch("-87054318", new Object[]{textColor, Integer.valueOf(defaultColor)})).intValue();
        } else if (TextUtils.isEmpty(textColor)) {
            return defaultColor;
        } else {
            try {
                // A missing '#' is added, so "ff0000" parses as red. A name such as "red" becomes
                // "#red", fails and yields the default.
                return textColor.startsWith("#") ? Color.parseColor(textColor) : Color.parseColor("#" + textColor);
            } catch (Throwable th) {
                CompatLogger.log("im", "ColorUtils", StringUtils.concat("textColor:", textColor));
                return defaultColor;
            }
        }
    }
}
