package unnamed;

/** The live part's toasts. */
public final class LiveToasts {
    private LiveToasts() {
    }

    public static void showToast(String text) {
        ToastUtils.showToast(text);
    }

    public static void showToast(int resId) {
        ToastUtils.showToast(resId);
    }

    /** A toast of the format filled with the arguments. */
    public static void showFormatToast(String format, Object... args) {
        ToastUtils.showToast(String.format(format, args));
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

    public static void showToastByRes(int resId) {
        ToastUtils.showToast(resId);
    }

    public static void showToastRes(int resId) {
        ToastUtils.showToast(resId);
    }

    /** duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void showToastWithDuration(String text, int duration) {
        ToastUtils.showMessage(text, duration);
    }

    /** A toast of a state and what it is about: the state's text filled with it (say "Comments enabled"). */
    public static void showStateToast(int stateRes, int whatRes) {
        ToastUtils.showToast(ResourceUtils.getString(stateRes, ResourceUtils.getString(whatRes)));
    }

    public static void showToastText(String text) {
        showToast(text);
    }
}
