package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/** The size and spacing of a cell's node in a grid of a Durbo page. */
public class GridLayoutParams extends DimensionUtils {

    public static GridLayoutParams parse(Context context, JSONObject layout) {
        GridLayoutParams params = new GridLayoutParams();
        SizeHolder.fill(params, context, layout, "wrap_content", "wrap_content");
        return params;
    }
}
