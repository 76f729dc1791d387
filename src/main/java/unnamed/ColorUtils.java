/*
 * Reads a colour from a parsed JSON field into a light and a dark ARGB int, and get picks one of
 * them by mode. In the object form, "color" must be readable or parse returns null. A missing or
 * unreadable "darkColor" falls back to the light one, and a bare value fills both fields.
 */
package unnamed;

import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;

/**
 * A colour of a Durbo schema with its dark-mode form. parse reads "#RRGGBB", "#AARRGGBB", a number,
 * or an object {"color": ..., "darkColor": ...}; null when nothing can be read.
 */
public class ColorUtils {
    public int color;
    public int darkColor;

    public int get(boolean darkMode) {
        return darkMode ? darkColor : color;
    }

    public static ColorUtils parse(Object value) {
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            Integer light = toColor(json.get("color"));
            if (light == null) {
                return null;
            }
            Integer dark = toColor(json.get("darkColor"));
            ColorUtils colors = new ColorUtils();
            colors.color = light;
            // Example: {"color":"#FF0000","darkColor":"bad"} gives red for both modes.
            colors.darkColor = dark == null ? light : dark;
            return colors;
        }
        Integer c = toColor(value);
        if (c == null) {
            return null;
        }
        ColorUtils colors = new ColorUtils();
        colors.color = c;
        colors.darkColor = c;
        return colors;
    }

    static Integer toColor(Object value) {
        if (value instanceof Number) {
            // A Long 4294901760 (0xFFFF0000) becomes int -65536, which has the same ARGB bits and
            // means opaque red.
            return ((Number) value).intValue();
        }
        if (value instanceof String && !((String) value).trim().isEmpty()) {
            try {
                return Color.parseColor(((String) value).trim());
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
