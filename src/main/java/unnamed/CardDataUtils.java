package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

/**
 * The JSON of cards and their events (fastjson's API). Empty text gives null, and so does text
 * that is not JSON of the asked shape: the fault is logged unless the call asks to stay quiet.
 */
public final class CardDataUtils {

    private CardDataUtils() {
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static void fault(String text, RuntimeException e, boolean quiet) {
        if (!quiet) {
            AppLogger2.log("CardDataUtils", "unreadable card JSON (", e.getMessage(), "): ", text);
        }
    }

    public static JSONObject parseObject(String text) {
        return parseJSONObject(text, false);
    }

    public static <T> T parseObject(String text, Class<T> type) {
        return fromJson(text, type, false);
    }

    public static JSONObject parseJSONObject(String text) {
        return parseJSONObject(text, false);
    }

    public static JSONObject parseJSONObject(String text, boolean quiet) {
        if (empty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            fault(text, e, quiet);
            return null;
        }
    }

    public static <T> T fromJson(String text, Class<T> type, boolean quiet) {
        if (empty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text, type);
        } catch (RuntimeException e) {
            fault(text, e, quiet);
            return null;
        }
    }

    public static <T> T fromJson(String text, TypeReference<T> type) {
        if (empty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text, type);
        } catch (RuntimeException e) {
            fault(text, e, false);
            return null;
        }
    }

    /** The object as a JSONObject: itself when it is one, its fields otherwise; null for null. */
    public static JSONObject toJSONObject(Object value) {
        if (value == null || value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            return parseJSONObject((String) value, false);
        }
        Object json = JSON.toJSON(value);
        return json instanceof JSONObject ? (JSONObject) json : null;
    }

    /** The object as JSON values (JSONObject, JSONArray or a plain value). */
    public static Object toJson(Object value) {
        return JSON.toJSON(value);
    }

    public static String toJsonString(Object value) {
        return JSON.toJSONString(value);
    }
}
