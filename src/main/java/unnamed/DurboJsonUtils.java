/*
 * Reads a string prop by handing the object, key and fallback to JsonFieldReader.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

/** Reads a Durbo schema's props. */
public final class DurboJsonUtils {
    private DurboJsonUtils() {
    }

    public static String getString(JSONObject json, String key, String def) {
        return JsonFieldReader.getString(json, key, def);
    }
}
