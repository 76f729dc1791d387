package unnamed;

/** Null-safe reads of boxed booleans. */
public final class BooleanHelper {
    private BooleanHelper() {
    }

    /** True only for Boolean.TRUE; null is false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
