/*
 * Reports no match: matches returns false for every key and value.
 */
package unnamed;

public class StringMatchHelper {
    public static boolean matches(String key, String value) {
        return false;
    }
}
