package unnamed;

/** The live part's toasts. */
public final class DebugLog2 {
    private DebugLog2() {
    }

    public static void showToast(String text) {
        ToastUtils.showToast(text);
    }

    public static void showToast(int resId) {
        ToastUtils.showToast(resId);
    }

    /** Writes a line to the debug log. */
    public static void print(String text) {
        AppLogger2.log("[debug] ", text);
    }

    /** Writes a server's error reason to the debug log. */
    public static void report(String reason) {
        print(reason);
    }

    public static void log(String text) {
        print(text);
    }
}
