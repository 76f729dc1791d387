package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * How a node of a Durbo page is drawn behind its content: background colour, border width and
 * colour, and corner radii ("cornerRadius" for all four, or "topLeftRadius" ... one by one).
 */
public class BorderParams {
    public ColorUtils backgroundColor;
    public int borderWidth;
    public ColorUtils borderColor;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;

    public static BorderParams parse(Context context, JSONObject content) {
        BorderParams border = new BorderParams();
        if (content == null) {
            return border;
        }
        border.backgroundColor = ColorUtils.parse(content.get("backgroundColor"));
        border.borderColor = ColorUtils.parse(content.get("borderColor"));
        border.borderWidth = SizeHolder.parseDimension(context, content.getString("borderWidth"));
        int radius = SizeHolder.parseDimension(context, content.getString("cornerRadius"));
        border.topLeftRadius = corner(context, content, "topLeftRadius", radius);
        border.topRightRadius = corner(context, content, "topRightRadius", radius);
        border.bottomRightRadius = corner(context, content, "bottomRightRadius", radius);
        border.bottomLeftRadius = corner(context, content, "bottomLeftRadius", radius);
        return border;
    }

    private static int corner(Context context, JSONObject content, String key, int all) {
        String v = content.getString(key);
        return v == null ? all : SizeHolder.parseDimension(context, v);
    }

    /** Whether there is a background or a border to draw. */
    public boolean drawsAnything() {
        return backgroundColor != null || (borderWidth > 0 && borderColor != null);
    }
}
