package unnamed;

/**
 * Unboxes values of models and reads numbers from text, with a default for what is missing or
 * unreadable; the work is {@link NumberUtils}'.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static boolean booleanValue(Boolean value) {
        return NumberUtils.toBoolean(value);
    }

    public static int intValue(Integer value) {
        return NumberUtils.toInt(value);
    }

    public static long longValue(Long value) {
        return NumberUtils.toLong(value);
    }

    public static String getOrDefault(String value, String defaultValue) {
        return NumberUtils.stringOrDefault(value, defaultValue);
    }

    public static boolean toBoolean(Boolean value) {
        return NumberUtils.toBoolean(value);
    }

    public static boolean toBoolean(Boolean value, boolean defaultValue) {
        return NumberUtils.toBoolean(value, defaultValue);
    }

    public static boolean toBoolean(String value, boolean defaultValue) {
        return NumberUtils.toBoolean(value, defaultValue);
    }

    public static int toInt(Integer value) {
        return NumberUtils.toInt(value);
    }

    public static int toInt(Integer value, int defaultValue) {
        return NumberUtils.toInt(value, defaultValue);
    }

    public static int toInt(String value) {
        return NumberUtils.parseInt(value, 0);
    }

    public static int toInt(String value, int defaultValue) {
        return NumberUtils.parseInt(value, defaultValue);
    }

    public static int parseInt(String value, int defaultValue) {
        return NumberUtils.parseInt(value, defaultValue);
    }

    public static long toLong(Long value) {
        return NumberUtils.toLong(value);
    }

    public static long toLong(String value) {
        return NumberUtils.parseLong(value, 0L);
    }

    public static long parseLong(String value) {
        return NumberUtils.parseLong(value, 0L);
    }

    /** A number from its text form; 0 when there is none. */
    public static int parse(String value) {
        return NumberUtils.parseInt(value, 0);
    }

    /** A user id from its text form; 0 when the text is not a number. */
    public static long parseUid(String uid) {
        return NumberUtils.parseLong(uid, 0L);
    }
}
