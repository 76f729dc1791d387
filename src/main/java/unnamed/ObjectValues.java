/*
 * Null-tolerant conversion of any Object to a String or a boolean.
 */
package unnamed;

public class ObjectValues {
    public static String getString(Object value, String defaultValue) {
        return value != null ? String.valueOf(value) : defaultValue;
    }

    public static boolean getBoolean(Object value, boolean defaultValue) {
        // A non-null value is parsed from its string form, so only "true" in any case gives true;
        // for example, Integer 1 gives false.
        return value != null ? Boolean.parseBoolean(getString(value, "")) : defaultValue;
    }
}
