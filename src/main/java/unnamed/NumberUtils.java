/*
 * The parsing overloads all funnel into parseInt, parseLong and parseFloat with a default, which
 * trim the text and catch NumberFormatException; the one-argument and alias forms just pass 0. The
 * unboxing forms map null to 0, false or the given default. Nothing here keeps state.
 */
package unnamed;

/**
 * Reads numbers and flags from text and boxed values without throwing: what cannot be read gives
 * the default (0, false or the one passed).
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    public static int parseInt(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            // Trimming lets padded text parse: " 42 " gives 42, while "4.2" or "" throw and return
            // the default.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(String s, int defaultValue) {
        return parseInt(s, defaultValue);
    }

    public static int parseIntSafe(String s) {
        return parseInt(s, 0);
    }

    public static long parseLong(String s) {
        return parseLong(s, 0L);
    }

    public static long parseLong(String s, long defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            // Values beyond the long range, such as "9223372036854775808", throw and so return the
            // default rather than wrap.
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLongSafe(String s) {
        return parseLong(s, 0L);
    }

    public static float parseFloat(String s, float defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            // Unlike the integer forms, this accepts text such as "1e3" (1000.0) and "NaN", which
            // Float.parseFloat reads.
            return Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int toInt(Integer value) {
        return value == null ? 0 : value;
    }

    public static int toInt(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static int toInt(String s) {
        return parseInt(s, 0);
    }

    public static int unboxInt(Integer value) {
        return value == null ? 0 : value;
    }

    public static long toLong(Long value) {
        return value == null ? 0L : value;
    }

    public static long toLong(String s) {
        return parseLong(s, 0L);
    }

    public static long longOrDefault(Long value, long defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static boolean toBoolean(Boolean value) {
        return value != null && value;
    }

    public static boolean toBoolean(Boolean value, boolean defaultValue) {
        return value == null ? defaultValue : value;
    }

    /** "true"/"false" in any case, or a number where non-zero is true. */
    public static boolean toBoolean(String s, boolean defaultValue) {
        // Blank text counts as unread and gives the default, not false.
        if (s == null || s.trim().isEmpty()) {
            return defaultValue;
        }
        String t = s.trim();
        if ("true".equalsIgnoreCase(t)) {
            return true;
        }
        if ("false".equalsIgnoreCase(t)) {
            return false;
        }
        try {
            // Numbers decide by zero: "2" and "-1" give true, "0" gives false; "1.0" fails to
            // parse and gives the default.
            return Long.parseLong(t) != 0L;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean toBoolean(String s) {
        return toBoolean(s, false);
    }

    public static String stringOrDefault(String s, String defaultValue) {
        // Only null is replaced; any other string, blank ones too, comes back unchanged.
        return s == null ? defaultValue : s;
    }
}
