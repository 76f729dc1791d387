// Stand-in for the LWP SDK's TraceLogger: the connection layer's log. Lines go to Android's log
// and are kept by day, so upload() can hand a day's lines over.
package com.selrovel.protocol.android.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TraceLogger {

    private static final String TAG = "LWP";
    private static final Map<String, List<String>> DAYS = new HashMap<>();
    private static final List<String> UPLOADED = new ArrayList<>();

    private TraceLogger() {
    }

    private static synchronized void keep(String line) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        List<String> l = DAYS.get(day);
        if (l == null) {
            l = new ArrayList<>();
            DAYS.put(day, l);
        }
        l.add(line);
    }

    public static void i(String format, Object... args) {
        String line = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        Log.i(TAG, line);
        keep(line);
    }

    public static void e(String message) {
        Log.e(TAG, message);
        keep(message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
        keep(message + ": " + t);
    }

    /** Hands over the lines of a day (yyyyMMdd); returns how many there were. */
    public static synchronized int upload(String day, int reason) {
        List<String> l = DAYS.get(day);
        if (l == null) {
            return 0;
        }
        UPLOADED.addAll(l);
        return l.size();
    }

    /** Hands over the lines of the given day. */
    public static int upload(Date day, int reason) {
        return upload(new SimpleDateFormat("yyyyMMdd", Locale.US).format(day), reason);
    }
}
