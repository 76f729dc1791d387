package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON through Gson: text to objects of a class or a generic type and back. Text that is empty
 * or not JSON of that shape gives null.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String text, Type type) {
        return fromJson(GSON, text, type);
    }

    public static <T> T fromJson(Gson gson, String text, Type type) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(text, type);
        } catch (JsonParseException e) {
            AppLogger2.log("JsonUtils", "unreadable JSON: ", e.getMessage());
            return null;
        }
    }

    public static <T> T parse(String text, Class<T> type) {
        return fromJson(text, type);
    }

    public static <T> T parseObject(String text, Class<T> type) {
        return fromJson(text, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String toJson(Gson gson, Object value) {
        return gson.toJson(value);
    }

    /** A text field of a JSON object, the default when the object or the field is missing. */
    public static String getString(JSONObject json, String key, String def) {
        if (json == null || !json.containsKey(key)) {
            return def;
        }
        String value = json.getString(key);
        return value == null ? def : value;
    }
}
