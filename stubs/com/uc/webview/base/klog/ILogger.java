// Stand-in for the UC web core's log sink; Instance holds the one the app installs.
package com.uc.webview.base.klog;

public interface ILogger {

    void d(String tag, String msg, Throwable tr);

    void i(String tag, String msg, Throwable tr);

    void w(String tag, String msg, Throwable tr);

    void e(String tag, String msg, Throwable tr);

    final class Instance {
        private static volatile ILogger sLogger;

        private Instance() {
        }

        public static void set(ILogger logger) {
            sLogger = logger;
        }

        public static ILogger get() {
            return sLogger;
        }
    }
}
