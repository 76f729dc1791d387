// Stand-in for the Doraemon base SDK's statistics artifact ("STATISTICS"): every event is written
// to the device's log and sent nowhere.
package com.alibaba.doraemon.statistics;

import java.util.Map;

public interface Statistics {

    void commitCountEvent(String module, String point, double value);

    void commitCountEvent(String module, String point, String arg, double value);

    void commitRateSuccess(String module, String point, String arg);

    void commitRateFail(String module, String point, String arg, String errorCode, String errorMsg);

    void ctrlClicked(String page, String control, Map<String, String> args);

    void startDurationStatistics(String module, String event, String measure);

    void startOffLineDurationStatistics(String event);

    void startOffLineSubDurationStatistics(String event, String subEvent);

    /** The unify statistics of the given type; type 1 is the full-flow one. */
    Object getUnifyStatistics(int type);
}
