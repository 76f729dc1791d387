package unnamed;

/** A condition the caller must keep: a broken one is a programming error and throws. */
public final class Asserts {
    private Asserts() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError("assertion failed");
        }
    }
}
