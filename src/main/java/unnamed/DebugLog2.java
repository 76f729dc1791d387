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
}
