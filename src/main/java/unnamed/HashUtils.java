package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** A non-negative hash of the text (0 for null). */
    public static long hash(String text) {
        return text == null ? 0 : text.hashCode() & 0x7fffffffL;
    }
}
