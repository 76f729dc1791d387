package unnamed;

/** Null-safe reads of boxed values. */
public final class NullSafe {
    private NullSafe() {
    }

    /** True only for a non-null TRUE. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
