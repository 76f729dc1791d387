package unnamed;

/** Clamps values into a range. */
public final class MathUtil {

    private MathUtil() {
    }

    /** The value held within [0, max]. */
    public static int limit(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
