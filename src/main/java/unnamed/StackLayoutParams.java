package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * The size and spacing of a node in a stack (nodes over each other), and where in the stack it
 * sits ("gravity": "left", "right", "top", "bottom", "center" and their pairs such as
 * "leftCenter"; top left when none).
 */
public class StackLayoutParams extends DimensionUtils {
    public String gravity;

    public static StackLayoutParams parse(Context context, JSONObject layout) {
        StackLayoutParams params = new StackLayoutParams();
        SizeHolder.fill(params, context, layout, "wrap_content", "wrap_content");
        params.gravity = JsonFieldReader.getString(layout, "gravity", null);
        return params;
    }
}
