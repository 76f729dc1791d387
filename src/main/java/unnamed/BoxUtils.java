package unnamed;

/**
 * Unboxing that reads a missing (null) number as 0.
 */
public final class BoxUtils {

    private BoxUtils() {
    }

    public static long toLong(Long value) {
        return value == null ? 0L : value;
    }

    public static int toInt(Integer value) {
        return value == null ? 0 : value;
    }
}
