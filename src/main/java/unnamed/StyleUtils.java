package unnamed;

import java.util.Map;

/** Reads a doc editor style state. */
public final class StyleUtils {
    private StyleUtils() {
    }

    /** The state's value of key as a number: true is 1; absent, false or unreadable is 0. */
    public static int getStyleValue(String key, Map<String, Object> state) {
        Object value = state == null ? null : state.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return value == null ? 0 : NumberUtils.parseInt(value.toString(), 0);
    }
}
