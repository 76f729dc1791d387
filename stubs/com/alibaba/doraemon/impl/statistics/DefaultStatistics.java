// Stand-in for the Doraemon base SDK's statistics: records events in memory, sends nothing.
package com.alibaba.doraemon.impl.statistics;

import android.os.SystemClock;

import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.doraemon.statistics.unify.FullFlowUnifyStatistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultStatistics implements Statistics {

    private final List<String> records = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Long> starts = new HashMap<>();
    private final FullFlowUnifyStatistics fullFlow = new FullFlowUnifyStatistics();

    @Override
    public void commitCountEvent(String module, String point, double value) {
        records.add("count|" + module + "|" + point + "|" + value);
    }

    @Override
    public void commitCountEvent(String module, String point, String arg, double value) {
        records.add("count|" + module + "|" + point + "|" + arg + "|" + value);
    }

    @Override
    public void commitRateSuccess(String module, String point, String arg) {
        records.add("success|" + module + "|" + point + "|" + arg);
    }

    @Override
    public void commitRateFail(String module, String point, String arg, String errorCode, String errorMsg) {
        records.add("fail|" + module + "|" + point + "|" + arg + "|" + errorCode + "|" + errorMsg);
    }

    @Override
    public void ctrlClicked(String page, String control, Map<String, String> args) {
        records.add("click|" + page + "|" + control + "|" + args);
    }

    @Override
    public void startDurationStatistics(String module, String event, String measure) {
        synchronized (starts) {
            starts.put(module + "|" + event + "|" + measure, SystemClock.elapsedRealtime());
        }
        records.add("durationStart|" + module + "|" + event + "|" + measure);
    }

    @Override
    public void startOffLineDurationStatistics(String event) {
        synchronized (starts) {
            starts.put(event, SystemClock.elapsedRealtime());
        }
        records.add("offlineStart|" + event);
    }

    @Override
    public void startOffLineSubDurationStatistics(String event, String subEvent) {
        synchronized (starts) {
            starts.put(event + "|" + subEvent, SystemClock.elapsedRealtime());
        }
        records.add("offlineSubStart|" + event + "|" + subEvent);
    }

    @Override
    public Object getUnifyStatistics(int type) {
        return type == 1 ? fullFlow : null;
    }

    @Override
    public List<String> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }
}
