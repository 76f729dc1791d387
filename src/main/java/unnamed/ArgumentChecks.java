/*
 * Argument guards that throw at once: checkNotNull hands back its non-null value for inline
 * assignment, and checkArgument throws IllegalArgumentException when the condition is false.
 */
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
