package unnamed;

/** A condition the code expects: a failed one is logged, never thrown. */
public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            AppLogger2.log("[ASSERT] ", message);
        }
    }
}
