package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * JSON text to objects and back, through the JSON library the program uses (fastjson's API).
 * Text that is empty gives null.
 */
public final class JsonParser {

    private JsonParser() {
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A JSONObject, a JSONArray or a plain value, as the text holds. */
    public static Object parse(String text) {
        return empty(text) ? null : JSON.parse(text);
    }

    public static <T> T parse(String text, Class<T> type) {
        return parseObject(text, type);
    }

    public static JSONObject parseObject(String text) {
        return empty(text) ? null : JSON.parseObject(text);
    }

    public static JSONObject parseJSONObject(String text) {
        return parseObject(text);
    }

    public static JSONObject parseJsonObject(String text) {
        return parseObject(text);
    }

    public static <T> T parseObject(String text, Class<T> type) {
        return empty(text) ? null : JSON.parseObject(text, type);
    }

    public static <T> T parseObject(String text, TypeReference<T> type) {
        return empty(text) ? null : JSON.parseObject(text, type);
    }

    public static <T> List<T> parseList(String text, Class<T> type) {
        return empty(text) ? null : JSON.parseArray(text, type);
    }

    public static String toJSONString(Object value) {
        return JSON.toJSONString(value);
    }

    public static String toJsonString(Object value) {
        return JSON.toJSONString(value);
    }

    public static String toJson(Object value) {
        return JSON.toJSONString(value);
    }
}
