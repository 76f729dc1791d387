/*
 * A null or zero-length string is empty; a lone space is not.
 */
package unnamed;

/** Null-safe string checks. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
