package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * The size and spacing of a node in a row or column of a Durbo page, with its share ("weight") of
 * the room the row or column leaves. Sizes in the schema are "match_parent", "wrap_content" or a
 * dimension ("12", "12dp", "12np" in pixels).
 */
public class SizeHolder extends DimensionUtils {

    public static SizeHolder parse(Context context, JSONObject layout) {
        return parseWithDefaults(context, layout, "wrap_content", "wrap_content");
    }

    /** As parse, with the width and height a layout that names none gets. */
    public static SizeHolder parseWithDefaults(Context context, JSONObject layout, String defWidth, String defHeight) {
        SizeHolder holder = new SizeHolder();
        fill(holder, context, layout, defWidth, defHeight);
        return holder;
    }

    static void fill(DimensionUtils d, Context context, JSONObject layout, String defWidth, String defHeight) {
        DimensionUtils parsed = fromLayout(context, layout);
        d.width = parseDimension(context, JsonFieldReader.getString(layout, "width", defWidth));
        d.height = parseDimension(context, JsonFieldReader.getString(layout, "height", defHeight));
        d.marginLeft = parsed.marginLeft;
        d.marginTop = parsed.marginTop;
        d.marginRight = parsed.marginRight;
        d.marginBottom = parsed.marginBottom;
        d.paddingLeft = parsed.paddingLeft;
        d.paddingTop = parsed.paddingTop;
        d.paddingRight = parsed.paddingRight;
        d.paddingBottom = parsed.paddingBottom;
        Float weight = JsonFieldReader.getFloat(layout, "weight", null);
        d.weight = weight == null ? 0f : weight;
    }

    /**
     * A dimension in pixels: -1 for "match_parent", -2 for "wrap_content" (and "match_content"),
     * anything else as DimensionUtils.parseSize reads it; null is 0.
     */
    public static int parseDimension(Context context, String value) {
        if (value == null) {
            return 0;
        }
        String v = value.trim();
        if (v.startsWith("match_parent") || v.equals("fill")) {
            return -1;
        }
        if (v.startsWith("wrap") || v.equals("match_content") || v.equals("auto")) {
            return -2;
        }
        return parseSize(context, v);
    }
}
