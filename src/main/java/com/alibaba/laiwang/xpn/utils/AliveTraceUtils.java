package com.alibaba.laiwang.xpn.utils;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The push layer's log. A trace is logged each time; an "once" line only the first time the same
 * text comes (the latest few hundred texts are remembered), so a repeated state is logged once.
 */
public final class AliveTraceUtils {
    private static final String TAG = "Xpn";
    private static final int REMEMBERED = 256;

    private static final Set<String> LOGGED = Collections.newSetFromMap(
            Collections.synchronizedMap(new LinkedHashMap<String, Boolean>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
                    return size() > REMEMBERED;
                }
            }));

    private AliveTraceUtils() {
    }

    public static void traceXpn(String tag, Object... parts) {
        Log.d(TAG, line(tag, parts));
    }

    public static void infoOnce(String tag, Object... parts) {
        String line = line(tag, parts);
        if (LOGGED.add(line)) {
            Log.i(TAG, line);
        }
    }

    public static void errorOnce(String tag, Object... parts) {
        String line = line(tag, parts);
        if (LOGGED.add(line)) {
            Log.e(TAG, line);
        }
    }

    private static String line(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(tag).append("] ");
        if (parts != null) {
            for (Object part : parts) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
