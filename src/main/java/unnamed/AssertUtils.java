package unnamed;

/** Checks what must hold; a check that fails is logged, and the caller goes on. */
public final class AssertUtils {

    private AssertUtils() {
    }

    public static void assertTrue(boolean condition, String message) {
        check(condition, message);
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            AppLogger2.log("[AssertUtils] ", message);
        }
    }
}
