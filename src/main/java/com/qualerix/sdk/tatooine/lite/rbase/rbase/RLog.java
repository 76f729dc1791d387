package com.qualerix.sdk.tatooine.lite.rbase.rbase;

import android.util.Log;

import java.util.UUID;

/**
 * The AR SDK's log. Lines below the level (android.util.Log's VERBOSE..ERROR) are dropped; the
 * rest go to the installed proxy (the host app's logger), or to android.util.Log while none is.
 */
public final class RLog {

    private static final RLog INSTANCE = new RLog();

    private static volatile int level = Log.VERBOSE;

    private static volatile String deviceId;

    private volatile ILog logProxy;

    private RLog() {
    }

    public static RLog getInstance() {
        return INSTANCE;
    }

    public ILog getLogProxy() {
        return logProxy;
    }

    public void setLogProxy(ILog logProxy) {
        this.logProxy = logProxy;
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    /**
     * An id for this install's run, put on remote log reports so they can be told apart.
     */
    public static String getDeviceId() {
        if (deviceId == null) {
            synchronized (RLog.class) {
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString();
                }
            }
        }
        return deviceId;
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    private static void log(int priority, String tag, String message) {
        if (priority < level) {
            return;
        }
        String t = tag == null ? "RLog" : tag;
        String m = message == null ? "null" : message;
        ILog proxy = INSTANCE.logProxy;
        if (proxy == null) {
            Log.println(priority, t, m);
            return;
        }
        switch (priority) {
            case Log.VERBOSE:
                proxy.v(t, m);
                break;
            case Log.DEBUG:
                proxy.d(t, m);
                break;
            case Log.INFO:
                proxy.i(t, m);
                break;
            case Log.WARN:
                proxy.w(t, m);
                break;
            default:
                proxy.e(t, m);
                break;
        }
    }
}
