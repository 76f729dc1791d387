package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/** Maps of texts made from JSON. */
public final class MapFactory {
    private MapFactory() {
    }

    /** A JSON object's members as texts; empty for text that is no JSON object. */
    public static Map<String, String> parse(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JsonElement root = JsonParser.parseString(json == null ? "" : json);
            if (root.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) root).entrySet()) {
                    JsonElement v = e.getValue();
                    map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : new Gson().toJson(v));
                }
            }
        } catch (RuntimeException notJson) {
            // Text that is no JSON gives an empty map.
        }
        return map;
    }
}
