package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * dp to pixels, screen sizes and size strings of card layouts ("12", "12dp", "12px"); an instance
 * is the size, margins and paddings of one node of a card layout, in pixels (width and height
 * -1 to fill the parent, -2 to wrap the content).
 */
public class DimensionUtils {

    public int width = -2;
    public int height = -2;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /** The share of the room a row or column leaves that the node takes (0: none). */
    public float weight;

    public DimensionUtils() {
    }

    /**
     * The size and spacing a card node's layout object gives: "width" and "height" ("fill" or
     * "match" to fill, "wrap" or "auto" or missing to wrap, else a size), "margin" and "padding"
     * for all four sides, then "marginLeft" ... "paddingBottom" for one side.
     */
    public static DimensionUtils fromLayout(Context context, JSONObject layout) {
        DimensionUtils d = new DimensionUtils();
        if (layout == null) {
            return d;
        }
        d.width = length(context, layout.getString("width"));
        d.height = length(context, layout.getString("height"));
        int margin = parseSize(context, layout.getString("margin"));
        d.marginLeft = side(context, layout, "marginLeft", margin);
        d.marginTop = side(context, layout, "marginTop", margin);
        d.marginRight = side(context, layout, "marginRight", margin);
        d.marginBottom = side(context, layout, "marginBottom", margin);
        int padding = parseSize(context, layout.getString("padding"));
        d.paddingLeft = side(context, layout, "paddingLeft", padding);
        d.paddingTop = side(context, layout, "paddingTop", padding);
        d.paddingRight = side(context, layout, "paddingRight", padding);
        d.paddingBottom = side(context, layout, "paddingBottom", padding);
        return d;
    }

    private static int length(Context context, String value) {
        if (value == null) {
            return -2;
        }
        String v = value.trim().toLowerCase(java.util.Locale.US);
        if (v.equals("fill") || v.equals("match") || v.equals("100%")) {
            return -1;
        }
        if (v.isEmpty() || v.equals("wrap") || v.equals("auto")) {
            return -2;
        }
        return parseSize(context, v);
    }

    private static int side(Context context, JSONObject layout, String key, int all) {
        String v = layout.getString(key);
        return v == null ? all : parseSize(context, v);
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils2.getScreenHeight(context);
    }

    public static void showToast(int resId) {
        ToastUtils.show(resId);
    }

    /**
     * A size of a card layout in pixels: a plain number or "dp" counts as dp, "px" and "np" as
     * pixels; what cannot be read is 0.
     */
    public static int parseSize(Context context, String size) {
        if (size == null) {
            return 0;
        }
        String s = size.trim().toLowerCase(java.util.Locale.US);
        try {
            if (s.endsWith("px") || s.endsWith("np")) {
                return Math.round(Float.parseFloat(s.substring(0, s.length() - 2).trim()));
            }
            if (s.endsWith("dp")) {
                s = s.substring(0, s.length() - 2).trim();
            }
            return DisplayUtils2.dp2px(context, Float.parseFloat(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A size in pixels written as the Durbo schema writes it: "match_parent" (-1), "wrap_content"
     * (-2), else pixels ("12np").
     */
    public static String toSizeString(Context context, int px) {
        if (px == -1) {
            return "match_parent";
        }
        return px == -2 ? "wrap_content" : px + "np";
    }
}
