// Stand-in for the Nebula H5 container's helpers, handed on to the app's main-thread runner.
package dingtalk.alipay.mobile.nebula.util;

public final class H5Utils {

    private H5Utils() {
    }

    /** Runs r on the main thread: at once when already there, else posted. */
    public static void runOnMain(Runnable r) {
        unnamed.ThreadUtils.runOnUiThread(r);
    }
}
