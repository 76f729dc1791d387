package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Turns a JSON object into a flat map of strings. */
public final class JsonMapUtils {

    private JsonMapUtils() {
    }

    /** Each field of the object with its value as text (null stays null); an empty map for no object. */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            Object value = entry.getValue();
            map.put(entry.getKey(), value == null ? null : value.toString());
        }
        return map;
    }
}
