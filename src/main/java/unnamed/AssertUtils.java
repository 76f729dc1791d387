package unnamed;

/** The live part's checks of what should always hold: a failed one is logged. */
public final class AssertUtils {
    private AssertUtils() {
    }

    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            AppLogger2.log("[AssertUtils] ", message);
        }
    }
}
