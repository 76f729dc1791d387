/*
 * Every getter has the same shape. It reads through the fastjson accessor, turns a null result
 * into the default, and catches any RuntimeException, so a value that cannot be converted also
 * gives the default. The accessors convert where they can, so a value of another type is not
 * always rejected.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Reads the fields of a card's JSON: a missing field, a null object or a value of another type gives the default. */
public class JsonFieldReader {

    public static String getString(JSONObject json, String key, String def) {
        try {
            // getString turns a non-text value into text: {"k":5} gives "5", not the default.
            String v = json == null ? null : json.getString(key);
            return v == null ? def : v;
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject def) {
        try {
            // A value that cannot become a JSONObject throws and lands in the catch.
            JSONObject v = json == null ? null : json.getJSONObject(key);
            return v == null ? def : v;
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static JSONObject getJsonObject(JSONObject json, String key, JSONObject def) {
        // Same behaviour as getJSONObject.
        return getJSONObject(json, key, def);
    }

    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray def) {
        try {
            JSONArray v = json == null ? null : json.getJSONArray(key);
            return v == null ? def : v;
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static boolean getBoolean(JSONObject json, String key, boolean def) {
        try {
            // The null check comes before unboxing, so a missing key gives def instead of a
            // NullPointerException.
            Boolean v = json == null ? null : json.getBoolean(key);
            return v == null ? def : v;
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static int getInt(JSONObject json, String key, int def) {
        try {
            // Example: {"n":"12"} gives 12. {"n":"abc"} throws NumberFormatException, which is
            // caught, so def is returned.
            Integer v = json == null ? null : json.getInteger(key);
            return v == null ? def : v;
        } catch (RuntimeException e) {
            return def;
        }
    }

    /**
     * Unlike getInt and getBoolean, the default may be null here because Float is boxed.
     */
    public static Float getFloat(JSONObject json, String key, Float def) {
        try {
            Float v = json == null ? null : json.getFloat(key);
            return v == null ? def : v;
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The item at the index when it is an object, else the default. */
    public static JSONObject optJsonObject(JSONArray array, int index, JSONObject def) {
        try {
            // The bounds check turns an index out of range into the default. For example, index 3
            // on an array of size 3 gives def.
            JSONObject v = array == null || index < 0 || index >= array.size() ? null : array.getJSONObject(index);
            return v == null ? def : v;
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The object's fields as text (null fields left out); an empty map for no object. */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            for (String key : json.keySet()) {
                Object v = json.get(key);
                if (v != null) {
                    // A nested object becomes its JSON text and a number becomes its decimal text,
                    // e.g. 1.5 becomes "1.5".
                    map.put(key, v.toString());
                }
            }
        }
        // Each call returns a new mutable HashMap.
        return map;
    }
}
