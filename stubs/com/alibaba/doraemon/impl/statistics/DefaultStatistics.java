// Stand-in for the Doraemon base SDK's statistics: writes events to the device's log, sends nothing.
package com.alibaba.doraemon.impl.statistics;

import android.util.Log;
import android.os.SystemClock;

import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.doraemon.statistics.unify.FullFlowUnifyStatistics;

import java.util.HashMap;
import java.util.Map;

public class DefaultStatistics implements Statistics {

    private static final String TAG = "Statistics";

    private final Map<String, Long> starts = new HashMap<>();
    private final FullFlowUnifyStatistics fullFlow = new FullFlowUnifyStatistics();

    @Override
    public void commitCountEvent(String module, String point, double value) {
        Log.i(TAG, "count|" + module + "|" + point + "|" + value);
    }

    @Override
    public void commitCountEvent(String module, String point, String arg, double value) {
        Log.i(TAG, "count|" + module + "|" + point + "|" + arg + "|" + value);
    }

    @Override
    public void commitRateSuccess(String module, String point, String arg) {
        Log.i(TAG, "success|" + module + "|" + point + "|" + arg);
    }

    @Override
    public void commitRateFail(String module, String point, String arg, String errorCode, String errorMsg) {
        Log.i(TAG, "fail|" + module + "|" + point + "|" + arg + "|" + errorCode + "|" + errorMsg);
    }

    @Override
    public void ctrlClicked(String page, String control, Map<String, String> args) {
        Log.i(TAG, "click|" + page + "|" + control + "|" + args);
    }

    @Override
    public void startDurationStatistics(String module, String event, String measure) {
        synchronized (starts) {
            starts.put(module + "|" + event + "|" + measure, SystemClock.elapsedRealtime());
        }
        Log.i(TAG, "durationStart|" + module + "|" + event + "|" + measure);
    }

    @Override
    public void startOffLineDurationStatistics(String event) {
        synchronized (starts) {
            starts.put(event, SystemClock.elapsedRealtime());
        }
        Log.i(TAG, "offlineStart|" + event);
    }

    @Override
    public void startOffLineSubDurationStatistics(String event, String subEvent) {
        synchronized (starts) {
            starts.put(event + "|" + subEvent, SystemClock.elapsedRealtime());
        }
        Log.i(TAG, "offlineSubStart|" + event + "|" + subEvent);
    }

    @Override
    public Object getUnifyStatistics(int type) {
        return type == 1 ? fullFlow : null;
    }
}
