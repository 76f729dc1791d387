package com.alibaba.android.user.statistic;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ReportUtils;

/**
 * Times the user pages' loads: a statistic is begun under the id genStatisticId gives, its steps
 * (subs) are timed within it, and it is committed as a success or a failure, recorded with
 * ReportUtils as "user_<name>".
 */
public final class UserStatistics {
    private static final UserStatistics INSTANCE = new UserStatistics();
    private final AtomicLong ids = new AtomicLong();
    private final Map<String, Long> starts = new ConcurrentHashMap<>();

    public static UserStatistics getInstance() {
        return INSTANCE;
    }

    public String genStatisticId(String name) {
        return name + "#" + ids.incrementAndGet();
    }

    public void begin(String id) {
        starts.put(id, SystemClock.elapsedRealtime());
    }

    public void beginSub(String id, String sub) {
        begin(id + "/" + sub);
    }

    public void endSub(String id, String sub) {
        commit(id + "/" + sub, "0");
    }

    public void commitSuccess(String id) {
        commit(id, "0");
    }

    public void commitFailed(String id, String error, String serverError) {
        commit(id, "1:" + error + ":" + serverError);
    }

    private void commit(String id, String result) {
        Long start = starts.remove(id);
        if (start != null) {
            ReportUtils.trackEvent("user_" + id.substring(0, id.indexOf('#')), result + ":" + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
