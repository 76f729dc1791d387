// Stand-in for the mozi RTC engine's statistics: each event is written to the device's log, sent
// nowhere.
package com.alibaba.android.mozisdk.statistic;

import com.alibaba.android.mozisdk.utils.DDLog;

public class StatisticReporter {

    private static final StatisticReporter INSTANCE = new StatisticReporter();

    public static StatisticReporter getInstance() {
        return INSTANCE;
    }

    /** context: the conference the event belongs to. */
    public void report(String context, String event) {
        DDLog.info("StatisticReporter", context, " ", event);
    }
}
